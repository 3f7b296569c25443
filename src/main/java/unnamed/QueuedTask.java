package unnamed;

/**
 * A task of a queue-backed scheduler. The release build merged two such bases under this name:
 * the HTTP client's named task (name, cancelable; runOnce returns the delay in nanoseconds before
 * it should run again, or -1 for no rerun) and the coroutine scheduler's task (submittedAt, the
 * submission time; blocking, whether it may block its thread). A task overrides run or runOnce,
 * and the other hands on to it.
 */
public abstract class QueuedTask implements Runnable {
    public final String name;
    public final boolean cancelable;
    public long submittedAt;
    public boolean blocking;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public QueuedTask(long submittedAt, boolean blocking) {
        this.name = null;
        this.cancelable = false;
        this.submittedAt = submittedAt;
        this.blocking = blocking;
    }

    public long runOnce() {
        run();
        return -1L;
    }

    @Override
    public void run() {
        runOnce();
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
