package unnamed;

/**
 * Schedules a run after a delay; ListHolder.scheduleIfPending (no callers) asks it for a run
 * with zero delay while something is pending. Not the coroutine Scheduler (a dispatcher's Delay).
 */
public interface PendingScheduler {
    void schedule(long delayMillis);
}
