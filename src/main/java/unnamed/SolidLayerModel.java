package unnamed;

/** The model of a Lottie solid-colour layer (Layer role, as SolidColorLayer reads it): its colour, size and transform. */
public final class SolidLayerModel {
    public final int color;
    public final int width;
    public final int height;
    public final TransitionBinding transform;

    public SolidLayerModel(int color, int width, int height, TransitionBinding transform) {
        this.color = color;
        this.width = width;
        this.height = height;
        this.transform = transform;
    }
}
