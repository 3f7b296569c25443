package unnamed;

/**
 * The atomic helper of a future copy as AtomicHelper overrides it (Guava AbstractFuture's
 * AtomicHelper; another role than LazyFactory): compare-and-set and get-and-set of the future's
 * listeners, waiters and value, and writes to a waiter node.
 */
public abstract class LazyFactory2 {
    public abstract boolean casListeners(FutureState future, TaskNode expected, TaskNode update);

    public abstract boolean casValue(FutureBase future, Object expected, Object update);

    public abstract boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update);

    /** Swaps in the tombstone and returns the listeners it replaced. */
    public abstract TaskNode gasListeners(FutureState future);

    /** Swaps in the tombstone and returns the waiters it replaced. */
    public abstract WaiterNode gasWaiters(FutureState future);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);
}
