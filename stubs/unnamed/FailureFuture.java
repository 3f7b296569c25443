package unnamed;

/** Stand-in for Guava's internal future whose failure is known without get() (InternalFutureFailureAccess). */
public abstract class FailureFuture<V> implements PendingFuture<V> {
    /** The failure cause, or null when the future did not fail. */
    public abstract Throwable getFailure();
}
