package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.StreamResetException;

/**
 * One HTTP/2 stream as its data source and sink (Http2FramingSource, FramedSink) use it (OkHttp's
 * Http2Stream): flow-control counters, the stream's error, its read and write timeouts, and the
 * connection and frame writer it writes through. Its monitor guards this state.
 */
public final class Http2Stream {
    /** HTTP/2 error code CANCEL. */
    public static final int CANCEL = 8;

    public final int id;
    public final Http2Session connection;
    public final FrameWriter frameWriter;
    public long readBytesTotal;
    public long readBytesAcknowledged;
    public long writeBytesTotal;
    public long writeBytesMaximum;
    public int errorCode;
    public IOException errorException;
    public final StreamTimeout readTimeout = new StreamTimeout(this);
    public final StreamTimeout writeTimeout = new StreamTimeout(this);
    public Http2FramingSource source;
    public FramedSink sink;

    public Http2Stream(int id, Http2Session connection, long writeBytesMaximum) {
        this.id = id;
        this.connection = connection;
        this.frameWriter = connection.writer;
        this.writeBytesMaximum = writeBytesMaximum;
    }

    /** Records the error (the first one wins) and wakes readers and writers waiting on the stream. */
    public final synchronized void closeLater(int errorCode) {
        if (this.errorCode == 0) {
            this.errorCode = errorCode;
            notifyAll();
        }
    }

    /**
     * Writing is refused once the sink is closed or the stream failed: the IOException is thrown
     * unchanged, undeclared (FramedSink calls it so).
     */
    public final synchronized void checkNotClosed() {
        IOException failure = null;
        if (this.sink != null && this.sink.closed) {
            failure = new IOException("stream closed");
        } else if (this.errorCode != 0) {
            failure = this.errorException != null ? this.errorException : new StreamResetException(this.errorCode);
        }
        if (failure != null) {
            throw Http2Stream.<RuntimeException>sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A stream whose reader closed early, with its sink done too, is cancelled, and the peer gets a
     * RST_STREAM so it stops sending; a failed write fails the connection.
     */
    public final void cancelStreamIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = this.errorCode == 0 && this.source != null && !this.source.finished && this.source.closed
                    && (this.sink == null || this.sink.closed || this.sink.emitLast);
        }
        if (cancel) {
            closeLater(CANCEL);
            try {
                this.frameWriter.rstStream(this.id, CANCEL);
            } catch (IOException e) {
                this.connection.failConnection(2, 2, e);
            }
        }
    }
}
