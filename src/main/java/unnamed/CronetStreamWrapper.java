/*
 * Adapts a platform BidirectionalStream to Cronet's ExperimentalBidirectionalStream. The stream
 * operations cancel, flush, isDone, read, start and write forward straight to the platform stream,
 * while failures go through reportError to the stored callback along with the request's url and
 * headers.
 */
package unnamed;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;

public final class CronetStreamWrapper extends ExperimentalBidirectionalStream {

    public final BidirectionalStream delegate;
    public final Callback sink;
    public final String url;
    public final Collection headers;

    public CronetStreamWrapper(BidirectionalStream stream, Callback callback, String url, Collection headers) {
        super();
        delegate = stream;
        sink = callback;
        this.url = url;
        this.headers = headers;
    }

    /**
     * Hands the failure, with the stored sink, url and headers, to StreamEvents.dispatch, passing
     * null in the argument slot after the headers.
     */
    public final void reportError(int param, ErrorCode errorCode, CronetException exception) {
        StreamEvents.dispatch(sink, url, headers, null, param, errorCode, exception);
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final void flush() {
        delegate.flush();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final void read(ByteBuffer buffer) {
        delegate.read(buffer);
    }

    @Override
    public final void start() {
        delegate.start();
    }

    @Override
    public final void write(ByteBuffer buffer, boolean endOfStream) {
        delegate.write(buffer, endOfStream);
    }
}
