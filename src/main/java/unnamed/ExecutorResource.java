package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;

/**
 * The RxJava copy's new-thread worker: one single-thread executor per worker. dispose() stops it,
 * and DisposingTask shuts it down gently when the task disposes its own worker.
 */
public final class ExecutorResource extends AbstractScheduler {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorResource(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public mb1 scheduleWithUnit(Runnable runnable, TimeUnit timeUnit) {
        if (this.disposed) {
            return () -> { };
        }
        Future<?> future = this.executor.schedule(runnable, 0L, timeUnit);
        return () -> future.cancel(true);
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    /** Daemon threads named prefix-N, as the Rx schedulers name theirs. */
    static ThreadFactory namedFactory(String prefix) {
        java.util.concurrent.atomic.AtomicLong counter = new java.util.concurrent.atomic.AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + counter.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
