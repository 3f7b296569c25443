package unnamed;

/**
 * HWPX model object (insert end node); its reader fills the fields.
 */
public class InsertEndNode extends ContentHolder2 {

    @Override
    public InsertEndNode copyInstance() {
        InsertEndNode copy = new InsertEndNode();
        copy.copyFrom(this);
        return copy;
    }
}
