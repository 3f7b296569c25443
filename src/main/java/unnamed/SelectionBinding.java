package unnamed;

/**
 * A tab selection's actions binding (ResolverLambda kind 9): the action handler that runs the
 * selection actions and the view they run on.
 */
public final class SelectionBinding {
    public final ActionHandler handler;
    public final ActionSource target;

    public SelectionBinding(ActionHandler handler, ActionSource target) {
        this.handler = handler;
        this.target = target;
    }
}
