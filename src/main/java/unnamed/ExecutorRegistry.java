package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The scheduled executors whose queues are purged of cancelled tasks (BackgroundTask kind 4),
 * keyed by executor; shut-down executors are dropped on the next purge.
 */
public final class ExecutorRegistry {
    private ExecutorRegistry() {
    }

    public static final ConcurrentHashMap executors = new ConcurrentHashMap();
}
