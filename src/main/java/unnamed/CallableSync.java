package unnamed;

import java.util.concurrent.Callable;

/** Runs a CallableFutureTask's callable once and completes the task with its result or failure. */
public final class CallableSync extends TaskRunner {
    public final CallableFutureTask future;
    public final Callable callable;

    public CallableSync(CallableFutureTask future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public void runInterruptibly() {
        // A cancelled or otherwise finished task does not run.
        if (future.isDone()) {
            return;
        }
        try {
            future.setResult(callable.call());
        } catch (Throwable failure) {
            future.setFailure(failure);
        }
    }

    @Override
    public String toString() {
        return callable.toString();
    }
}
