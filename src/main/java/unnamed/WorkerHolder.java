package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The result future of the WorkManager copy's ConstraintTrackingWorker (a SettableFuture):
 * i sets the result, complete follows the delegate's future, retry sets a retry result.
 */
public final class WorkerHolder extends AbstractFuture<Object> {

    public boolean i(Object result) {
        return set(result);
    }

    /** Completes with the delegate's outcome: its future's, or the value itself. */
    public boolean complete(Object outcome) {
        if (outcome instanceof ListenableFuture) {
            return setFuture((ListenableFuture<?>) outcome);
        }
        return set(outcome);
    }

    public boolean retry(Object retryResult) {
        return set(retryResult);
    }
}
