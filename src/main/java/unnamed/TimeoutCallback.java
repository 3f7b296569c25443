package unnamed;

/** The callback submitted with the request in AdBillingListener.accept (a timed SDK call whose SDK is not identified; nothing builds this role): the result and the timeout task. */
public final class TimeoutCallback {
    public final TimeoutResult result;
    public final TaskExecutor task;

    public TimeoutCallback(TimeoutResult result, TaskExecutor task) {
        this.result = result;
        this.task = task;
    }
}
