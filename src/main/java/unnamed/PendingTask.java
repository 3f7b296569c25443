package unnamed;

/**
 * A job handed to a runner: execute does it (for a recycled image resource, the recycling).
 * dueTime is when a timed queue may run it; runPending runs one taken off a queue.
 */
public abstract class PendingTask {
    public long dueTime;

    public abstract void execute();

    public static void runPending(PendingTask task) {
        task.execute();
    }
}
