package unnamed;

/**
 * HWPX model object (field end); its reader fills the fields.
 */
public class FieldEnd extends ContentHolder2 {

    @Override
    public FieldEnd copy() {
        FieldEnd copy = new FieldEnd();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public FieldEnd copyInstance() {
        return copy();
    }
}
