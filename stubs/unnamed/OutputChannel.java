// The upload side of a request in Cronet's Java-implementation copy (its output-stream data sink):
// the channel the request body is written to, closed at most once (ConnectionCloser kind 2).
// No request here uploads a body, so nothing opens one yet.
package unnamed;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputChannel {
    public WritableByteChannel channel;
    public final AtomicBoolean closed = new AtomicBoolean();
}
