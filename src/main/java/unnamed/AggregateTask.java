package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of the app's copy of Guava's combined future (CancellableTask): a future that waits for
 * a collection of input futures and then runs its task. CursorSwapTask kind 0 is the listener an
 * input future calls when it is done (dispatch). Reasons given to resetState follow the release's
 * enum numbering: 1 = the output future is done, 2 = all inputs were processed.
 */
public abstract class AggregateTask extends AbstractFuture<Object> {
    /** The input futures, dropped once they are no longer needed. */
    public ReadOnlyCollection appInfoProvider;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    private final AtomicInteger remaining;

    public AggregateTask(ReadOnlyCollection futures, boolean allMustSucceed, boolean collectsValues) {
        this.appInfoProvider = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
        this.remaining = new AtomicInteger(futures.size());
    }

    /** Lets go of what the given reason makes unneeded. */
    public abstract void resetState(int reason);

    /** Interrupts the running task (the output future was cancelled with interruption). */
    public abstract void cancel();

    /** All inputs are done: runs the task. */
    public abstract void runTask();

    /** One input future is done; after the last one the task runs and the inputs are let go. */
    public void dispatch(ReadOnlyCollection futures) {
        if (remaining.decrementAndGet() == 0) {
            runTask();
            resetState(2);
        }
    }

    public void completeWithError(Throwable error) {
        setException(error);
    }

    public void complete(Object value) {
        set(value);
    }

    @Override
    protected void afterDone() {
        resetState(1);
    }

    @Override
    protected void interruptTask() {
        cancel();
    }
}
