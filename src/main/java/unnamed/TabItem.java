package unnamed;

/**
 * HWPX model object (tab item); its reader fills the fields.
 */
public class TabItem extends ContentHolder2 {

    @Override
    public TabItem copyInstance() {
        TabItem copy = new TabItem();
        copy.copyFrom(this);
        return copy;
    }
}
