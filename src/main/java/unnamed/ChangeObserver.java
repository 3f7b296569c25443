package unnamed;

/** An observer kept in an ObserverRegistry; the build has no implementation of it. */
public interface ChangeObserver {
    /** Told the set of changed keys (ReceiverFunction kind 2). */
    void onChanged(java.util.Set changed);
}
