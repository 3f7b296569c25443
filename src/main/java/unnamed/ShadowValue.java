package unnamed;

/** A shadow of the UI kit (DivShadowTemplate): alpha, blur and colour expressions and its offset. */
public final class ShadowValue {
    public final Animatable2 alpha;
    public final Animatable2 blur;
    public final Animatable2 color;
    public final OffsetValue offset;

    public ShadowValue(Animatable2 alpha, Animatable2 blur, Animatable2 color, OffsetValue offset) {
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }
}
