package unnamed;

/**
 * HWPX model object (curve element); its reader fills the fields.
 */
public class CurveElement extends CurveObject {

    @Override
    public CurveElement copy() {
        CurveElement copy = new CurveElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CurveElement copyInstance() {
        return copy();
    }
}
