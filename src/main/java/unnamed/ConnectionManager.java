package unnamed;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import java.net.HttpURLConnection;
import java.nio.channels.Channel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One HTTP request of the Cronet Java implementation copy (JavaUrlRequest): its URL chain, the
 * open connection and channels, and its state (0 not started, 1 started, 2 redirect received,
 * 3 awaiting follow, 4 awaiting read, 5 reading, 6 error, 7 complete, 8 cancelled). Steps run on
 * executor; the owner hears the outcome through handler.
 */
public final class ConnectionManager {
    public static final int STATE_ERROR = 6;
    public static final int STATE_CANCELLED = 8;

    /** The engine's count of requests in flight. */
    public static final class Engine {
        public final AtomicInteger activeRequests = new AtomicInteger();
    }

    public final Engine engine;
    public final Executor executor;
    public final RedirectHandler handler;
    public final AtomicInteger state = new AtomicInteger();
    public final List<String> urlChain = new ArrayList<>();
    public String currentUrl;
    public String redirectUrl;
    public UrlResponseInfo responseInfo;
    public HttpURLConnection connection;
    public Channel channel;
    /** The request body's upload channel, once a body is sent (closed by ConnectionCloser kind 2). */
    public OutputChannel outputChannel;
    public int eventCount;
    /** Where finished requests' metrics go (the no-logging logger), and this engine's id there. */
    public final TrafficLogger trafficLogger = TrafficLogger.NONE;
    public long logSource;

    public ConnectionManager(Engine engine, String url, Executor executor, RequestCallback callback, Executor callbackExecutor) {
        this.engine = engine;
        this.currentUrl = url;
        this.executor = executor;
        this.handler = new RedirectHandler(this, callback, callbackExecutor);
    }

    /** Runs a step of the request on its executor (name labels it in traces). */
    public void execute(Runnable step, String name) {
        executor.execute(step);
    }

    /** Moves from state from to state to and runs after; a request already failed or cancelled ignores it. */
    public void transition(int from, int to, Runnable after) {
        if (state.compareAndSet(from, to)) {
            after.run();
            return;
        }
        int current = state.get();
        if (current != STATE_CANCELLED && current != STATE_ERROR) {
            throw new IllegalStateException("Invalid state transition - expected " + from + " but was " + current);
        }
    }

    /** Ends the request with error, once: the connection is dropped and the owner is told. */
    public void failWithException(CronetException error) {
        int current;
        do {
            current = state.get();
            if (current == STATE_ERROR || current == STATE_CANCELLED || current == 7) {
                return;
            }
        } while (!state.compareAndSet(current, STATE_ERROR));
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
            connection = null;
        }
        handler.executor.execute(new DispatchTask(handler, responseInfo, error, (byte) 10));
    }

    /** A callback of the owner threw: logged, as the library does. */
    public void reportCallbackException(String method, Exception e) {
        android.util.Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }
}
