package unnamed;

/**
 * HWPX model object (ellipse element); its reader fills the fields.
 */
public class EllipseElement extends ContentHolder2 {

    @Override
    public EllipseElement copyInstance() {
        EllipseElement copy = new EllipseElement();
        copy.copyFrom(this);
        return copy;
    }
}
