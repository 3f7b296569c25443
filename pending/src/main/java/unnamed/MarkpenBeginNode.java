package unnamed;

/**
 * HWPX model object (markpen begin node); its reader fills the fields.
 */
public class MarkpenBeginNode extends ContentHolder2 {

    @Override
    public MarkpenBeginNode copyInstance() {
        MarkpenBeginNode copy = new MarkpenBeginNode();
        copy.copyFrom(this);
        return copy;
    }
}
