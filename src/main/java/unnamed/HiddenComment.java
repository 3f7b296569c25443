package unnamed;

/**
 * HWPX model object (hidden comment); its reader fills the fields.
 */
public class HiddenComment extends ContentHolder2 {

    @Override
    public HiddenComment copyInstance() {
        HiddenComment copy = new HiddenComment();
        copy.copyFrom(this);
        return copy;
    }
}
