package unnamed;

/**
 * One dispatch to the listeners kept by listenerHolder; dispatching is true while it is under way
 * (DispatchRunnable3 kind 12 ends it).
 */
public final class ListenerDispatcher {
    public final AdBillingListener listenerHolder;
    public final Object callback;
    public boolean dispatching;

    public ListenerDispatcher(AdBillingListener listenerHolder, Object callback) {
        this.listenerHolder = listenerHolder;
        this.callback = callback;
    }
}
