package unnamed;

/** The bundled copy of Material's linear progress-indicator spec, as IndicatorDrawable reads it. */
public class LinearIndicatorSpec extends IndicatorSpec {
    public int trackThickness;
    public int trackCornerRadius;
    public int[] indicatorColors = new int[0];
    public boolean drawInverse;
    public int showAnimationBehavior;
    public int hideAnimationBehavior;
    public int stopIndicatorSize;
}
