package unnamed;

/**
 * HWPX model object (tag); its reader fills the fields.
 */
public class Tag extends ContentHolder2 {

    @Override
    public Tag copy() {
        Tag copy = new Tag();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Tag copyInstance() {
        return copy();
    }
}
