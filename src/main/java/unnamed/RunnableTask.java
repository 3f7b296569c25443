package unnamed;

/**
 * A repeating scheduled task's future (Guava's never-successful task): each run runs the
 * runnable; a failure fails the future and is rethrown so the scheduler stops repeating it.
 */
public final class RunnableTask extends InterruptibleFutureBase implements Runnable {
    public final Runnable delegate;

    public RunnableTask(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (RuntimeException | Error failure) {
            setFailure(failure);
            throw failure;
        }
    }
}
