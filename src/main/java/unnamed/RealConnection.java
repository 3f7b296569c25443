package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A connection to a server (as OkHttp's RealConnection) with the counters StreamExchange updates
 * when an exchange on it fails.
 */
public final class RealConnection {
    /** Routes that failed to connect; a later connect tries others first. */
    public static final Set<Object> failedRoutes = Collections.synchronizedSet(new HashSet<>());

    public final Object route;
    public Socket socket;
    public boolean noNewExchanges;
    public int routeFailureCount;
    public int refusedStreamCount;
    public int trackingCount;

    public RealConnection(Object route, Socket socket) {
        this.route = route;
        this.socket = socket;
    }

    public static void trackFailure(Object client, Object route, IOException failure) {
        failedRoutes.add(route);
    }
}
