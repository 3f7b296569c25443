package unnamed;

/**
 * HWPX model object (para margin value); its reader fills the fields.
 */
public class ParaMarginValue extends ContentHolder2 {

    @Override
    public ParaMarginValue copy() {
        ParaMarginValue copy = new ParaMarginValue();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ParaMarginValue copyInstance() {
        return copy();
    }
}
