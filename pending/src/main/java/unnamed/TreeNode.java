package unnamed;

/**
 * HWPX model object (tree node); its reader fills the fields.
 */
public class TreeNode extends ContentHolder2 {

    @Override
    public TreeNode copyInstance() {
        TreeNode copy = new TreeNode();
        copy.copyFrom(this);
        return copy;
    }
}
