package unnamed;

/** The UI kit's "cloud" text background (CloudShapeJsonParser): colour, corner radius and paddings. */
public final class CloudShape {
    public final Animatable2 color;
    public final Animatable2 cornerRadius;
    public final PaddingData paddings;

    public CloudShape(Animatable2 color, Animatable2 cornerRadius, PaddingData paddings) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.paddings = paddings;
    }
}
