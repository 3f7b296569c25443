package unnamed;

/**
 * HWPX model object (ole object); its reader fills the fields.
 */
public class OleObject extends ContentHolder2 {

    @Override
    public OleObject copyInstance() {
        OleObject copy = new OleObject();
        copy.copyFrom(this);
        return copy;
    }
}
