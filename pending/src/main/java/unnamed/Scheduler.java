package unnamed;

/**
 * Dispatcher support for delayed execution.
 */
public interface Scheduler {
    void scheduleEvent(long timeMillis, CancellableContinuation continuation);

    DisposableHandle scheduleTask(long i, Runnable r, CoroutineContextNode ctx);
}
