package unnamed;

/** A page indicator item drawn as a rounded rectangle, with an optional border. */
public final class RoundedStyle {
    public final int color;
    public final RoundedRectShape shape;
    public final float strokeWidth;
    public final int strokeColor;

    public RoundedStyle(int color, RoundedRectShape shape, float strokeWidth, int strokeColor) {
        this.color = color;
        this.shape = shape;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    public int getColor() {
        return this.color;
    }
}
