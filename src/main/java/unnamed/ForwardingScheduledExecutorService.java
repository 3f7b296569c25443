/*
 * Wraps a ScheduledExecutorService so that each scheduling call first wraps the task: one-shot
 * callables and runnables in a CallableFutureTask, repeating runnables in a RunnableTask. The
 * wrapper goes to the delegate, and the caller gets a ScheduledTaskHandle pairing the wrapper with
 * the delegate's future. The superclass receives the same delegate for the plain ExecutorService
 * methods.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutorService extends ForwardingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        CallableFutureTask callableFutureTask = new CallableFutureTask(callable);
        return new ScheduledTaskHandle(callableFutureTask, this.delegate.schedule(callableFutureTask, delay, unit));
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // The runnable is adapted through Executors.callable with a null result, so both one-shot
        // forms share the CallableFutureTask path and the handle's value is null.
        CallableFutureTask callableFutureTask = new CallableFutureTask(Executors.callable(runnable, null));
        return new ScheduledTaskHandle(callableFutureTask, this.delegate.schedule(callableFutureTask, delay, unit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        // Repeating schedules use RunnableTask because they have no single result to hold.
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledTaskHandle(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledTaskHandle(runnableTask, this.delegate.scheduleWithFixedDelay(runnableTask, initialDelay, delay, unit));
    }
}
