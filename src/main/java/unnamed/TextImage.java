package unnamed;

/** An image set into a UI-kit text (its "images" list); ImageLoadCollector loads it by url. */
public final class TextImage {
    public final Animatable2 url;

    public TextImage(Animatable2 url) {
        this.url = url;
    }
}
