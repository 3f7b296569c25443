package unnamed;

/**
 * A typed action of the UI kit as ActionResolver builds it from a template and its data: the
 * sealed base; each subclass wraps the value of one action type.
 */
public abstract class ActionValue {
    /**
     * Whether other is the same typed action. The wrapped values carry no comparison of their own
     * here, so only the same object counts as the same action: a view bound to a re-parsed copy is
     * bound again rather than reused.
     */
    public boolean isSameAs(ActionValue other, BindingScope scope, BindingScope otherScope) {
        return this == other;
    }

    public int computeHash() {
        return hashCode();
    }
}
