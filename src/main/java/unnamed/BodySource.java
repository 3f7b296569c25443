package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A response body source of an HTTP/1.1 exchange (OkHttp's Http1ExchangeCodec.AbstractSource):
 * reads go to the codec's socket source; a failed read ends the connection's use and the body.
 */
public abstract class BodySource implements Source {
    public final HttpStreamCodec codec;
    public boolean closed;

    public BodySource(HttpStreamCodec codec) {
        this.codec = codec;
    }

    @Override
    public Timeout timeout() {
        return this.codec.source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return this.codec.source.read(sink, byteCount);
        } catch (IOException e) {
            this.codec.connection.noNewExchanges = true;
            responseBodyComplete();
            throw BodySource.<RuntimeException>sneakyThrow(e);
        }
    }

    /** The body is done: the codec goes to its closed state and the body's deadline is dropped. */
    public final void responseBodyComplete() {
        HttpStreamCodec codec = this.codec;
        if (codec.state == HttpStreamCodec.STATE_CLOSED) {
            return;
        }
        if (codec.state != HttpStreamCodec.STATE_READING_RESPONSE_BODY) {
            throw new IllegalStateException("state: " + codec.state);
        }
        Timeout timeout = codec.source.timeout();
        timeout.clearDeadline();
        timeout.clearTimeout();
        codec.state = HttpStreamCodec.STATE_CLOSED;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
