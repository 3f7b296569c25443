/*
 * Runs one of three background jobs chosen by kind: pinging an Http2Session, evicting idle
 * connections from a ConnectionPool, or invoking a stored Function0. The pool job scans every
 * connection, then either returns how many nanoseconds to wait before checking again or closes the
 * connection that has been idle longest and returns 0. The ping and function branches return -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupTask extends QueuedTask {
    public final byte kind;
    public final Object payload;

    /**
     * The pool constructor fixes kind at 1, so runOnce takes the eviction branch with the pool as
     * payload.
     */
    public CleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.kind = (byte) 1;
        this.payload = pool;
    }

    public CleanupTask(String name, Object payload, byte kind) {
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0: {
                Http2Session session = (Http2Session) this.payload;
                try {
                    // The callee declares no checked exception; this keeps the handler below reachable.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If writing the ping throws, the exception is passed to failConnection;
                    // either way this branch returns -1.
                    session.writer.ping(2, 0, false);
                } catch (IOException e) {
                    session.failConnection(2, 2, e);
                }
                return -1L;
            }
            case 1:
                ConnectionPool pool = (ConnectionPool) this.payload;
                long nanoTime = System.nanoTime();
                long longestIdleDurationNanos = Long.MIN_VALUE;
                PooledConnection longestIdleConnection = null;
                int inUseCount = 0;
                int idleCount = 0;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                    connection.getClass();
                    synchronized (connection) {
                        // Each connection is checked under its own lock. Connections with active
                        // calls count as in use; the others compete on how long they have been
                        // idle.
                        if (pool.activeCallCount(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDurationNanos = nanoTime - connection.idleAtNanos;
                            if (idleDurationNanos > longestIdleDurationNanos) {
                                longestIdleConnection = connection;
                                longestIdleDurationNanos = idleDurationNanos;
                            }
                        }
                    }
                }
                long keepAliveDurationNanos = pool.keepAliveDurationNanos;
                // Nothing is evicted while the longest idle time is under the keep-alive and idle
                // connections do not exceed the maximum. Example: keep-alive 300 s and longest
                // idle 120 s return a 180 s wait. Only busy connections return the full
                // keep-alive, and no connections return -1.
                if (longestIdleDurationNanos < keepAliveDurationNanos && idleCount <= pool.maxIdleConnections) {
                    if (idleCount > 0) {
                        return keepAliveDurationNanos - longestIdleDurationNanos;
                    }
                    if (inUseCount > 0) {
                        return keepAliveDurationNanos;
                    }
                    return -1L;
                }
                longestIdleConnection.getClass();
                synchronized (longestIdleConnection) {
                    if (!longestIdleConnection.calls.isEmpty()) {
                        return 0L;
                    }
                    // Under the lock, re-checks that the chosen connection has gained no calls and
                    // that its idleAtNanos has not changed since the scan. If either changed,
                    // returning 0 asks for an immediate rescan.
                    if (longestIdleConnection.idleAtNanos + longestIdleDurationNanos != nanoTime) {
                        return 0L;
                    }
                    longestIdleConnection.noNewExchanges = true;
                    pool.connections.remove(longestIdleConnection);
                }
                // The socket is closed after the connection's lock is released, and returning 0
                // lets the pool be checked again at once.
                Socket socket = longestIdleConnection.socket;
                socket.getClass();
                IoUtils.closeQuietly(socket);
                if (pool.connections.isEmpty()) {
                    pool.cleanupQueue.cancelAll();
                }
                return 0L;
            default:
                ((kotlin.jvm.functions.Function0) this.payload).invoke();
                return -1L;
        }
    }
}
