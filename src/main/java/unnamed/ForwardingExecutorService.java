/*
 * Wraps another ExecutorService. execute and the five lifecycle methods go straight to executor,
 * while submit, invokeAll and invokeAny come from AbstractExecutorService, which builds the
 * futures and runs them through execute.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** An executor service that hands its work and lifecycle calls to a delegate (Guava's listening decorator). */
public class ForwardingExecutorService extends AbstractExecutorService {
    public final ExecutorService executor;

    /**
     * Shutting down this wrapper shuts down the delegate too, since every lifecycle call goes to
     * executor.
     */
    public ForwardingExecutorService(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
