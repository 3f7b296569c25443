package unnamed;

import java.util.concurrent.Executor;

/**
 * Two holders the release build merged: an image load job's executors (the unlimited pool is
 * used when the job asks for it) and an event bus's subscription queue.
 */
public final class MonitorHolder {
    public boolean useUnlimited;
    public Executor unlimitedExecutor;
    public Executor sourceExecutor;
    public ListIterable queue;
    /** The bus's loaded resource handed to each queued subscriber, and how many deliveries are still due. */
    public Object pending;
    public int pendingCallbacks;

    /** One delivery done. */
    public synchronized void release() {
        if (pendingCallbacks > 0) {
            pendingCallbacks--;
        }
    }
}
