package unnamed;

/**
 * HWPX model object (tab item); its reader fills the fields.
 */
public class TabItem extends ContentHolder2 {

    @Override
    public TabItem copy() {
        TabItem copy = new TabItem();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public TabItem copyInstance() {
        return copy();
    }
}
