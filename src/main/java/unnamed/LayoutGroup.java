package unnamed;

/**
 * HWPX model object (layout group); its reader fills the fields.
 */
public class LayoutGroup extends ContentHolder2 {

    @Override
    public LayoutGroup copy() {
        LayoutGroup copy = new LayoutGroup();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public LayoutGroup copyInstance() {
        return copy();
    }
}
