/*
 * Joins two futures into one ScheduledFuture. The result and the done and cancelled states follow
 * the wrapped task, while delay and ordering follow the delegate's scheduled future. cancel is the
 * only method that touches both.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled task as ForwardingScheduledExecutorService hands it out (Guava's
 * ListenableScheduledTask): the result comes from the wrapped task, the delay from the
 * delegate's scheduled future; cancelling cancels both.
 */
public final class ScheduledTaskHandle implements ScheduledFuture<Object> {
    public final Future task;
    public final ScheduledFuture<?> scheduled;

    public ScheduledTaskHandle(Future task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled future is cancelled only when this call actually cancelled the task. If
        // the task had already finished or been cancelled, the result is false and the scheduled
        // future is left as it is.
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        // Cancelled and done states are read from the wrapped task alone, not from the scheduled
        // future.
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // The remaining delay comes from the delegate's scheduled future, converted to the
        // requested unit by that future.
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        // Ordering is delegated to the scheduled future, so sorting these handles by delay follows
        // the delegate's schedule.
        return scheduled.compareTo(other);
    }
}
