package unnamed;

/**
 * HWPX model object (ole object); its reader fills the fields.
 */
public class OleObject extends ShapeReference {

    @Override
    public OleObject copy() {
        OleObject copy = new OleObject();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public OleObject copyInstance() {
        return copy();
    }
}
