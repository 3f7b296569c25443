package unnamed;

/**
 * A UI-kit element paired with the scope its expressions are evaluated in (an item of a list
 * built from static items or an item builder).
 */
public final class ContextNode {
    public final Component component;
    public final BindingScope scope;

    public ContextNode(Component component, BindingScope scope) {
        this.component = component;
        this.scope = scope;
    }
}
