package unnamed;

/**
 * A preload count step posted to the main thread (ImageLoadCollector, kind 3: one more load
 * started), so the count is only touched there.
 */
public final class TrackerTask implements Runnable {
    public final LoadCounter counter;
    public final byte kind;

    public TrackerTask(LoadCounter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.counter.count++;
    }
}
