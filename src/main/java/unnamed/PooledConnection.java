package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection as the pool's cleanup (CleanupTask kind 1) reads it (OkHttp's
 * RealConnection): its socket, the calls using it (weak references), since when it is idle, and
 * whether it takes new exchanges.
 */
public final class PooledConnection {
    public final Socket socket;
    public final List calls = new ArrayList();
    public long idleAtNanos = Long.MAX_VALUE;
    public boolean noNewExchanges;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
