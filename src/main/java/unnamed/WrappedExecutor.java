package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs tasks on the delegate; a rejected task fails the waiting future (ExecutorDecorator). */
public final class WrappedExecutor implements Executor {
    public final Executor delegate;
    public final ExecutorDecorator future;

    public WrappedExecutor(Executor delegate, ExecutorDecorator future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
