package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

/**
 * The read or write timeout of one HTTP/2 stream (OkHttp's Http2Stream.StreamTimeout): when it
 * fires the stream is cancelled, and a timed-out wait ends in a SocketTimeoutException.
 */
public final class StreamTimeout extends AsyncTimeout {
    public final Http2Stream stream;

    public StreamTimeout(Http2Stream stream) {
        this.stream = stream;
    }

    @Override
    protected void timedOut() {
        this.stream.closeLater(Http2Stream.CANCEL);
    }

    /** Leaves the timed section; throws if the timeout fired meanwhile. */
    public final void exitAndThrowIfTimedOut() throws IOException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
