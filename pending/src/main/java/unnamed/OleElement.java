package unnamed;

/**
 * HWPX model object (ole element); its reader fills the fields.
 */
public class OleElement extends ContentHolder2 {

    @Override
    public OleElement copyInstance() {
        OleElement copy = new OleElement();
        copy.copyFrom(this);
        return copy;
    }
}
