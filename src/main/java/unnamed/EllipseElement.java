package unnamed;

/**
 * HWPX model object (ellipse element); its reader fills the fields.
 */
public class EllipseElement extends EllipseObject {

    @Override
    public EllipseElement copy() {
        EllipseElement copy = new EllipseElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EllipseElement copyInstance() {
        return copy();
    }
}
