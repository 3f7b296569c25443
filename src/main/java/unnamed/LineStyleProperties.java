package unnamed;

/**
 * HWPX model object (line style properties); its reader fills the fields.
 */
public class LineStyleProperties extends ContentHolder2 {

    @Override
    public LineStyleProperties copy() {
        LineStyleProperties copy = new LineStyleProperties();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public LineStyleProperties copyInstance() {
        return copy();
    }
}
