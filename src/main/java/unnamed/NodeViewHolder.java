package unnamed;

/** A UI-kit view's binding: the context and the div it was bound with (null before binding). */
public final class NodeViewHolder {
    public final FocusTarget focusTarget;
    public Node2 node;

    public NodeViewHolder(FocusTarget focusTarget, Node2 node) {
        this.focusTarget = focusTarget;
        this.node = node;
    }
}
