package unnamed;

/**
 * HWPX model object (transform node); its reader fills the fields.
 */
public class TransformNode extends ContentHolder2 {
    public Brush fill;

    @Override
    public TransformNode copy() {
        TransformNode copy = new TransformNode();
        copy.fill = this.fill == null ? null : this.fill.copy();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public TransformNode copyInstance() {
        return copy();
    }

    /** A plain window brush: its face colour (#RRGGBB text). */
    public static final class Brush {
        public String color;

        public Brush copy() {
            Brush copy = new Brush();
            copy.color = this.color;
            return copy;
        }
    }
}
