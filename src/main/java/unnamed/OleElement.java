package unnamed;

/**
 * HWPX model object (ole element); its reader fills the fields.
 */
public class OleElement extends OleObject {

    @Override
    public OleElement copy() {
        OleElement copy = new OleElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public OleElement copyInstance() {
        return copy();
    }
}
