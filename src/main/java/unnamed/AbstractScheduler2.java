/*
 * Base for schedulers that give each task its own worker: schedule creates a worker, wraps the
 * task with it, and submits the wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler2 {
    static {
        long prop = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
        TimeUnit.MINUTES.toNanos(prop);
    }

    public abstract AbstractScheduler createWorker();

    /**
     * The wrapper is both what the worker runs and what the caller gets back, so the returned
     * handle is tied to this particular worker.
     */
    public mb1 schedule(Runnable task) {
        AbstractScheduler worker = createWorker();
        DisposingTask runnable = new DisposingTask(task, worker);
        worker.scheduleWithUnit(runnable, TimeUnit.NANOSECONDS);
        return runnable;
    }
}
