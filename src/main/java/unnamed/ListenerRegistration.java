package unnamed;

/** A location listener registration; key is its ListenerKey, null once the listener is cleared. */
public final class ListenerRegistration {
    public volatile Object listener;
    public volatile Object key;
}
