// Stand-in for OkHttp's ConnectionShutdownException: thrown when an HTTP/2 connection has been
// shut down; the bundled exchange copy only tests for it. Hands on to nothing.
package okhttp3.internal.http2;

import java.io.IOException;

public final class ConnectionShutdownException extends IOException {
    public ConnectionShutdownException() {
    }
}
