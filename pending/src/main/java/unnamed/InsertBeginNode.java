package unnamed;

/**
 * HWPX model object (insert begin node); its reader fills the fields.
 */
public class InsertBeginNode extends ContentHolder2 {

    @Override
    public InsertBeginNode copyInstance() {
        InsertBeginNode copy = new InsertBeginNode();
        copy.copyFrom(this);
        return copy;
    }
}
