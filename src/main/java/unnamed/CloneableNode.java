/*
 * Node with an optional child that copies itself by copying the child through the child's own
 * copy, then pulling the inherited state across with copyFrom. clone delegates to copy.
 */
package unnamed;

public class CloneableNode extends ContentHolder2 {
    public ChildNode child;

    @Override
    public final CloneableNode copy() {
        CloneableNode cloneableNode = new CloneableNode();
        ChildNode childNode = this.child;
        // A null child stays null in the copy.
        if (childNode != null) {
            cloneableNode.child = childNode.copy();
        } else {
            cloneableNode.child = null;
        }
        cloneableNode.copyFrom(this);
        return cloneableNode;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
