package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The RxJava copy's trampoline scheduler (Schedulers.trampoline()): a worker runs each task at
 * once on the calling thread, so ActionWrapper subscribes through it directly.
 */
public final class ImmediateScheduler extends AbstractScheduler2 {
    @Override
    public AbstractScheduler createWorker() {
        return new AbstractScheduler() {
            private volatile boolean disposed;

            @Override
            public mb1 scheduleWithUnit(Runnable runnable, TimeUnit timeUnit) {
                if (!disposed) {
                    runnable.run();
                }
                return this;
            }

            @Override
            public void dispose() {
                disposed = true;
            }
        };
    }
}
