package unnamed;

/**
 * HWPX model object (para margin value); its reader fills the fields.
 */
public class ParaMarginValue extends ContentHolder2 {

    @Override
    public ParaMarginValue copyInstance() {
        ParaMarginValue copy = new ParaMarginValue();
        copy.copyFrom(this);
        return copy;
    }
}
