package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The task of the app's copy of Guava's combined future (CancellableTask.task): run() hands the
 * callable to the executor (which may reject it) and the callable's outcome completes result.
 */
public final class CombinedTask implements Runnable, Cancellable {
    public final AggregateTask result;
    public final Executor executor;
    public final Callable callable;
    private volatile Thread runner;

    public CombinedTask(AggregateTask result, Executor executor, Callable callable) {
        this.result = result;
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            if (result.isDone()) return;
            runner = Thread.currentThread();
            try {
                result.complete(callable.call());
            } catch (Throwable t) {
                result.completeWithError(t);
            } finally {
                runner = null;
            }
        });
    }

    @Override
    public void cancel() {
        Thread thread = runner;
        if (thread != null) thread.interrupt();
    }
}
