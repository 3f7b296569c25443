package unnamed;

/**
 * HWPX model object (curve element); its reader fills the fields.
 */
public class CurveElement extends ContentHolder2 {

    @Override
    public CurveElement copyInstance() {
        CurveElement copy = new CurveElement();
        copy.copyFrom(this);
        return copy;
    }
}
