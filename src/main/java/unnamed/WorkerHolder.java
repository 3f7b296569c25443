package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The result future of the WorkManager copy's ConstraintTrackingWorker (a SettableFuture):
 * i sets the result, complete follows the delegate's future, retry sets a retry result; set,
 * setException and setFuture are public as on a SettableFuture.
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

    /** Public, as on a SettableFuture: the WorkManager copy's runnables complete it directly. */
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }
}
