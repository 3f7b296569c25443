package unnamed;

/**
 * The atomic helper of a future copy as AtomicUpdaters overrides it (Guava AbstractFuture's
 * AtomicHelper; another role than AppUtils2): writes to a waiter node and compare-and-set of the
 * future's listeners, waiters and value.
 */
public abstract class AppUtils4 {
    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean casOwnerNode(FutureBase future, TaskNode expect, TaskNode update);

    public abstract boolean casTailNode(FutureBase future, WaiterNode expect, WaiterNode update);

    public abstract boolean casStateValue(FutureBase future, Object expect, Object update);
}
