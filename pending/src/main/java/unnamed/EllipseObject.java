package unnamed;

/**
 * HWPX model object (ellipse object); its reader fills the fields.
 */
public class EllipseObject extends ContentHolder2 {

    @Override
    public EllipseObject copyInstance() {
        EllipseObject copy = new EllipseObject();
        copy.copyFrom(this);
        return copy;
    }
}
