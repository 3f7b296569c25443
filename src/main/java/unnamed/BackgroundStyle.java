package unnamed;

/** The delimiter style of a UI-kit separator element: its colour and its orientation. */
public final class BackgroundStyle {
    public final Animatable2 color;
    public final Animatable2 orientation;

    public BackgroundStyle(Animatable2 color, Animatable2 orientation) {
        this.color = color;
        this.orientation = orientation;
    }
}
