package unnamed;

import java.io.IOException;

/**
 * One HTTP call (as OkHttp's RealCall) as StreamExchange uses it: the client it runs on, whether
 * it was canceled, and the exchange it has open until both its request and response are done.
 */
public final class RealCall {
    public final Object client;
    public volatile boolean canceled;
    public StreamExchange exchange;
    private boolean requestBodyOpen = true;
    private boolean responseBodyOpen = true;

    public RealCall(Object client) {
        this.client = client;
    }

    /** Records that a side of the exchange finished; the exchange is released when both have. */
    public IOException exitExchange(StreamExchange exchange, boolean requestDone, boolean responseDone, IOException e) {
        if (exchange != this.exchange) {
            return e;
        }
        synchronized (this) {
            if (requestDone) {
                requestBodyOpen = false;
            }
            if (responseDone) {
                responseBodyOpen = false;
            }
            if (!requestBodyOpen && !responseBodyOpen) {
                this.exchange = null;
                requestBodyOpen = true;
                responseBodyOpen = true;
            }
        }
        return e;
    }
}
