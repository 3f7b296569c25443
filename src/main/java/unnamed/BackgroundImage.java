package unnamed;

/** An image background's picture: its address and whether it is loaded before the card shows. */
public final class BackgroundImage {
    public final Animatable2 preload;
    public final Animatable2 url;

    public BackgroundImage(Animatable2 preload, Animatable2 url) {
        this.preload = preload;
        this.url = url;
    }
}
