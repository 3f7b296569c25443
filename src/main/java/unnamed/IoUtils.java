package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Objects;
import java.util.logging.Logger;

/** Moves bytes from sources to sinks. */
public abstract class IoUtils {
	public static final Logger LOGGER = Logger.getLogger("okio.Okio");

  /** Returns a sink that writes to {@code socket}, guarded by a socket timeout. */
  public static final DataSink socketSink(Socket socket) throws IOException {
    // The same SocketTimeout guards both the wrapped sink and the stream sink inside it.
    final TimeoutWrapper timeout = new SocketTimeout(socket);
    // A null output stream fails here with NullPointerException, before any wrapping.
    return timeout.sink(new OutputStreamSink(Objects.requireNonNull(socket.getOutputStream()), timeout, (byte) 1));
  }

  /** Returns a source that reads from {@code socket}, guarded by a socket timeout. */
  public static final StreamSource socketSource(Socket socket) throws IOException {
    TimeoutWrapper timeout = new SocketTimeout(socket);
    return timeout.source(new TimeoutSource(Objects.requireNonNull(socket.getInputStream()), timeout));
  }

  /**
   * Not tied to a socket, so it uses a plain DefaultTimeout.
   */
  public static final TimeoutSource streamSource(InputStream stream) {
    return new TimeoutSource(stream, new TimeoutControl());
  }

  /** Closes the socket, ignoring a failure to close (OkHttp's closeQuietly). */
  public static void closeQuietly(Socket socket) {
    try {
      socket.close();
    } catch (IOException ignored) {
      // Nothing more to do with a socket that won't close.
    }
  }
}
