package unnamed;

/**
 * HWPX model object (delete begin node); its reader fills the fields.
 */
public class DeleteBeginNode extends ContentHolder2 {

    @Override
    public DeleteBeginNode copyInstance() {
        DeleteBeginNode copy = new DeleteBeginNode();
        copy.copyFrom(this);
        return copy;
    }
}
