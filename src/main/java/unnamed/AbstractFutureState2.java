package unnamed;

/**
 * The atomic helper of a future copy as UnsafeReferenceHelper overrides it (Guava
 * AbstractFuture's AtomicHelper; the first-commit AbstractFutureState is a final static-helper
 * class of other roles).
 */
public abstract class AbstractFutureState2 {
    public abstract void putNext(WaiterNode node, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(FutureValue future, TaskNode expect, TaskNode update);

    public abstract boolean casValue(FutureValue future, Object comparand, Object newValue);

    public abstract boolean casWaiters(FutureValue future, WaiterNode expect, WaiterNode update);

    /** Swaps in the tombstone and returns the listeners it replaced. */
    public abstract TaskNode clearListeners(FutureValue future);

    /** Swaps in the tombstone and returns the waiters it replaced. */
    public abstract WaiterNode clearWaiters(FutureValue future);
}
