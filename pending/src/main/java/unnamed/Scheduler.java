package unnamed;

/**
 * Dispatcher support for delayed execution.
 */
public interface Scheduler {
    void scheduleEvent(long timeMillis, ie0 continuation);

    pb1 scheduleTask(long i, Runnable r, kw0 ctx);
}
