package unnamed;

/**
 * A stroke of the UI kit as ColorStyleSerializer reads and writes it: colour, style, unit and
 * width. It is the ConditionNode the shapes and borders hold (first = colour, second = unit,
 * third = width), with its style.
 */
public final class ColorStyle extends ConditionNode {
    public final Animatable2 color;
    public final StyleValue style;
    public final Animatable2 unit;
    public final Animatable2 width;

    public ColorStyle(Animatable2 color, StyleValue style, Animatable2 unit, Animatable2 width) {
        super(color, unit, width);
        this.color = color;
        this.style = style;
        this.unit = unit;
        this.width = width;
    }
}
