package unnamed;

/**
 * HWPX model object (extension group); its reader fills the fields.
 */
public class ExtensionGroup extends ContentHolder2 {

    @Override
    public ExtensionGroup copy() {
        ExtensionGroup copy = new ExtensionGroup();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ExtensionGroup copyInstance() {
        return copy();
    }
}
