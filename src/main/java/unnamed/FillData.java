package unnamed;

/**
 * HWPX model object (fill data); its reader fills the fields.
 */
public class FillData extends ContentHolder2 {

    @Override
    public FillData copyInstance() {
        FillData copy = new FillData();
        copy.copyFrom(this);
        return copy;
    }
}
