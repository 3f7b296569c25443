package unnamed;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A connection pool as its cleanup task (CleanupTask kind 1) reads it (OkHttp's
 * RealConnectionPool): the pooled connections, how many idle ones it keeps and for how long.
 */
public final class ConnectionPool {
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public final int maxIdleConnections;
    public final long keepAliveDurationNanos;
    public final TaskQueue cleanupQueue = new TaskQueue();

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNanos = keepAliveDurationNanos;
    }

    /**
     * The number of calls still using the connection. References to calls that were dropped
     * without being released are removed; a connection left without calls that way counts as
     * idle for the whole keep-alive time.
     */
    public final int activeCallCount(PooledConnection connection, long now) {
        List calls = connection.calls;
        Iterator iterator = calls.iterator();
        while (iterator.hasNext()) {
            Reference reference = (Reference) iterator.next();
            if (reference.get() == null) {
                iterator.remove();
                if (calls.isEmpty()) {
                    connection.idleAtNanos = now - this.keepAliveDurationNanos;
                }
            }
        }
        return calls.size();
    }
}
