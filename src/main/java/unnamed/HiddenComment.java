package unnamed;

/**
 * HWPX model object (hidden comment); its reader fills the fields.
 */
public class HiddenComment extends ContentHolder2 {

    @Override
    public HiddenComment copy() {
        HiddenComment copy = new HiddenComment();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public HiddenComment copyInstance() {
        return copy();
    }
}
