package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * The timeout of a socket's streams (okio's SocketAsyncTimeout): when it runs out the socket is
 * closed, which unblocks the read or write, and the caller sees a SocketTimeoutException.
 */
public final class SocketTimeout extends TimeoutWrapper {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeout = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            IoUtils.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
