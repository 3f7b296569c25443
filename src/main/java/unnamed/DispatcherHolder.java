package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Per-table observer state of the invalidation tracker: how many observers watch each table,
 * whether its triggers are on, and whether a sync is due. DbSetCoroutine reads it under [lock].
 */
public final class DispatcherHolder {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] counts;
    public final boolean[] observed;
    public boolean pending;

    public DispatcherHolder(int tableCount) {
        counts = new long[tableCount];
        observed = new boolean[tableCount];
    }
}
