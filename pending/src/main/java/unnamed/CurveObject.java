package unnamed;

/**
 * HWPX model object (curve object); its reader fills the fields.
 */
public class CurveObject extends ContentHolder2 {

    @Override
    public CurveObject copyInstance() {
        CurveObject copy = new CurveObject();
        copy.copyFrom(this);
        return copy;
    }
}
