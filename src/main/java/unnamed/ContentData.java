package unnamed;

/**
 * HWPX model object (content data); its reader fills the fields.
 */
public class ContentData extends ContentHolder2 {

    @Override
    public ContentData copy() {
        ContentData copy = new ContentData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ContentData copyInstance() {
        return copy();
    }
}
