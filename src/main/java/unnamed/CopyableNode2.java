/*
 * Produces independent copies of the node: copy and clone each build a fresh instance, deep-copy
 * the held TreeNode through its own copy method, then let copyFrom carry over the remaining
 * inherited state.
 */
package unnamed;

public class CopyableNode2 extends AbstractTree {
    @Override
    public final CopyableBase2 copy() {
        CopyableNode2 copyableNode2 = new CopyableNode2();
        TreeNode treeNode = this.node;
        // A null node stays null in the copy rather than being copied.
        if (treeNode != null) {
            copyableNode2.node = treeNode.copy();
        } else {
            copyableNode2.node = null;
        }
        copyableNode2.copyFrom(this);
        return copyableNode2;
    }

    @Override
    public final Object clone() {
        CopyableNode2 copyableNode2 = new CopyableNode2();
        TreeNode treeNode = this.node;
        if (treeNode != null) {
            copyableNode2.node = treeNode.copy();
        } else {
            copyableNode2.node = null;
        }
        copyableNode2.copyFrom(this);
        return copyableNode2;
    }
}
