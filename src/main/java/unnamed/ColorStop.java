package unnamed;

/** A gradient colour stop of the UI kit (ColorStopJson): colour and position expressions. */
public final class ColorStop {
    public final Animatable2 color;
    public final Animatable2 position;

    public ColorStop(Animatable2 color, Animatable2 position) {
        this.color = color;
        this.position = position;
    }
}
