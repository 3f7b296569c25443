package unnamed;

/**
 * A drawing object; kinds without their own class (lines, pictures, ...) stay plain. textBox is the
 * text of rectangles, ellipses and polygons (null when they have none).
 */
public class ShapeControl extends HwpControl {
    public TextBox textBox;

    public ShapeControl(long id) {
        super(id);
    }
}
