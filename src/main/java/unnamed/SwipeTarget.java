package unnamed;

/**
 * The UI kit's state binder as its swipe-out callback (DivActionRunnable kinds 3 and 4) reads it:
 * the action binder that runs a swiped-away state's actions.
 */
public final class SwipeTarget {
    public final ActionHandler handler;

    public SwipeTarget(ActionHandler handler) {
        this.handler = handler;
    }
}
