package unnamed;

/**
 * HWPX model object (markpen end node); its reader fills the fields.
 */
public class MarkpenEndNode extends ContentHolder2 {

    @Override
    public MarkpenEndNode copyInstance() {
        MarkpenEndNode copy = new MarkpenEndNode();
        copy.copyFrom(this);
        return copy;
    }
}
