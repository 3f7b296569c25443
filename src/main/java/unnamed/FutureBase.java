package unnamed;

/**
 * The state of the future copies whose atomic helpers are AtomicHelper, AtomicUpdaters and
 * UnsafeReferenceHelper (Guava's AbstractFuture fields): the result value, the listener list and
 * the waiter list. The helpers swap them by lock, field updater or Unsafe offset.
 */
public class FutureBase {
    public volatile Object value;
    public volatile TaskNode listeners;
    public volatile WaiterNode waiters;
}
