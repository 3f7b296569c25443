package unnamed;

/**
 * HWPX model object (ellipse object); its reader fills the fields.
 */
public class EllipseObject extends ShapeReference {

    @Override
    public EllipseObject copy() {
        EllipseObject copy = new EllipseObject();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public EllipseObject copyInstance() {
        return copy();
    }
}
