package unnamed;

/**
 * HWPX model object (header footer state); its reader fills the fields.
 */
public class HeaderFooterState extends ContentHolder2 {
    public TreeNode rootNode;

    @Override
    public HeaderFooterState copy() {
        HeaderFooterState copy = new HeaderFooterState();
        copy.rootNode = this.rootNode == null ? null : (TreeNode) this.rootNode.copyInstance();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public HeaderFooterState copyInstance() {
        return copy();
    }
}
