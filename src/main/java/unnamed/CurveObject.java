package unnamed;

/**
 * HWPX model object (curve object); its reader fills the fields.
 */
public class CurveObject extends ShapeReference {

    @Override
    public CurveObject copy() {
        CurveObject copy = new CurveObject();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CurveObject copyInstance() {
        return copy();
    }
}
