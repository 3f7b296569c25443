package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * The image decode job as its source fetch sees it: told when data is ready or the fetch failed,
 * and re-run on an executor (runReason 2: pick up data that was cached first).
 */
public abstract class TriggerRegistrar implements Runnable {
    public int runReason;
    /** The executors the job is re-run on. */
    public MonitorHolder q;

    public abstract void onFetchReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key originalKey);

    public abstract void onFetchFailed(Key originalKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
