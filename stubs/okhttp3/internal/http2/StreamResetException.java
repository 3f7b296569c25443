// Stand-in for OkHttp's StreamResetException in the shape the bundled HTTP/2 copy uses: the
// reset's error code as an int in field b (real OkHttp takes an ErrorCode enum). Thrown by the
// copy's stream source and read by its exchange; hands on to nothing.
package okhttp3.internal.http2;

import java.io.IOException;

public final class StreamResetException extends IOException {
    /** The reset's error code, numbered as the bundled copy numbers it (StreamExchange reads 8 and 9). */
    public final int b;

    public StreamResetException(int errorCode) {
        super("stream was reset: " + errorCode);
        this.b = errorCode;
    }
}
