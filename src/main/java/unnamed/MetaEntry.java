package unnamed;

/**
 * HWPX model object (meta entry); its reader fills the fields.
 */
public class MetaEntry extends ContentHolder2 {

    @Override
    public MetaEntry copy() {
        MetaEntry copy = new MetaEntry();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public MetaEntry copyInstance() {
        return copy();
    }
}
