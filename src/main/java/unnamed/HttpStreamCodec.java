package unnamed;

import okio.BufferedSource;

/**
 * An HTTP/1.1 exchange codec as its body sources (BodySource, CloseOnEofSource) read it (OkHttp's
 * Http1ExchangeCodec): the connection, its buffered socket source, and the exchange state.
 */
public final class HttpStreamCodec {
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final PooledConnection connection;
    public final BufferedSource source;
    public int state = STATE_READING_RESPONSE_BODY;

    public HttpStreamCodec(PooledConnection connection, BufferedSource source) {
        this.connection = connection;
        this.source = source;
    }
}
