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
}
