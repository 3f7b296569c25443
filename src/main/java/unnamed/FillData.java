package unnamed;

/**
 * HWPX model object (fill data); its reader fills the fields.
 */
public class FillData extends ContentHolder2 {
    public int type;
    public int value;

    @Override
    public FillData copy() {
        FillData copy = new FillData();
        copy.type = this.type;
        copy.value = this.value;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public FillData copyInstance() {
        return copy();
    }
}
