package unnamed;

/**
 * HWPX model object (option group); its reader fills the fields.
 */
public class OptionGroup extends ContentHolder2 {

    @Override
    public OptionGroup copy() {
        OptionGroup copy = new OptionGroup();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public OptionGroup copyInstance() {
        return copy();
    }
}
