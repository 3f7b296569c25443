package unnamed;

/**
 * One font of an HWPX font face list (hh:font): the id character properties refer to, and the
 * face name.
 */
public class FontItem extends ContentHolder2 {
    public String id;
    public String face;

    @Override
    public FontItem copy() {
        FontItem copy = new FontItem();
        copy.id = this.id;
        copy.face = this.face;
        copy.copyFrom(this);
        return copy;
    }
}
