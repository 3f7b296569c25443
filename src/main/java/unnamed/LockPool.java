package unnamed;

import java.util.ArrayDeque;

/**
 * Reused per-key write locks (at most 10 are kept; see ListHolder.release). kind records the
 * holder kind that built it.
 */
public final class LockPool {
    public final byte kind;
    public final ArrayDeque<WriteLock> queue = new ArrayDeque<>();

    public LockPool(byte kind) {
        this.kind = kind;
    }

    // A pooled lock, or a new one when none is left.
    public WriteLock obtain() {
        WriteLock lock;
        synchronized (this.queue) {
            lock = this.queue.poll();
        }
        return lock != null ? lock : new WriteLock();
    }
}
