/*
 * Outgoing data side of an HTTP/2 stream. write collects bytes in a local buffer and sends frames
 * whenever at least 16384 bytes are waiting. emitFrame waits under the stream lock for
 * flow-control window, then writes one data frame outside the lock. flush and close drain the
 * buffer, and close also ends the stream and flushes the frame writer.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;

import java.io.InterruptedIOException;

public final class FramedSink implements Sink {

    /**
     * Bytes accepted by write but not yet sent as frames.
     */
    public final Buffer buffer = new Buffer();
    /**
     * Read and written only while holding the stream's lock.
     */
    public boolean closed;
    public final boolean emitLast;
    public final Http2Stream connection;

    public FramedSink(Http2Stream stream, boolean emitLast) {
        this.connection = stream;
        this.emitLast = emitLast;
    }

    @Override
    public final void close() {
        Http2Stream stream = this.connection;
        byte[] empty = HttpUtil.EMPTY_BYTES;
        boolean noError;
        synchronized (stream) {
            // A second close is a no-op.
            if (this.closed) {
                return;
            }
            synchronized (this.connection) {
                noError = this.connection.errorCode == 0;
            }
        }
        Http2Stream stream2 = this.connection;
        // Unless the stream's sink is flagged emitLast, close ends the stream itself: each
        // remaining frame carries the end flag, and only the frame that empties the buffer
        // actually sets it. With nothing buffered and no error code, it sends an empty data frame
        // that carries the end flag.
        if (!stream2.sink.emitLast) {
            if (this.buffer.size() > 0) {
                while (this.buffer.size() > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                stream2.frameWriter.writeData(stream2.id, true, null, 0);
            }
        }
        synchronized (this.connection) {
            this.closed = true;
        }
        this.connection.frameWriter.flush();
        // Runs after closed is set so the stream sees this side as finished.
        this.connection.cancelStreamIfNecessary();
    }

    /**
     * Sends at most one frame, sized by the remaining flow-control window.
     */
    public final void emitFrame(boolean outFinished) {
        try {
            Http2Stream stream = this.connection;
            long min;
            boolean finished;
            synchronized (stream) {
                stream.writeTimeout.enter();
                while (true) {
                    try {
                        // Waits only while the window is exhausted, the sink is not emitLast, is
                        // not closed and the stream has no error code.
                        if (stream.writeBytesTotal < stream.writeBytesMaximum || this.emitLast || this.closed) {
                            break;
                        }
                        synchronized (stream) {
                            if (stream.errorCode != 0) {
                                break;
                            }
                            try {
                                // Woken by notifications on the stream; writeTimeout was entered
                                // above, so a stalled wait ends in a timeout.
                                stream.wait();
                            } catch (InterruptedException unused) {
                                // Restores the interrupt flag before turning the interrupt into an
                                // I/O exception.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        }
                    } catch (Throwable th) {
                        stream.writeTimeout.exitAndThrowIfTimedOut();
                        throw th;
                    }
                }
                stream.writeTimeout.exitAndThrowIfTimedOut();
                stream.checkNotClosed();
                // Example: with a window of 65535, 60000 already written and 20000 buffered, min
                // is 5535.
                min = Math.min(this.connection.writeBytesMaximum - this.connection.writeBytesTotal, this.buffer.size());
                stream.writeBytesTotal += min;
                // A frame ends the stream only when it takes everything left in the buffer; in the
                // example above, 5535 is less than 20000, so the flag stays off.
                finished = outFinished && min == this.buffer.size();
            }
            this.connection.writeTimeout.enter();
            try {
                Http2Stream stream2 = this.connection;
                // Writing happens outside the stream lock, so other threads can update window
                // counters meanwhile.
                stream2.frameWriter.writeData(stream2.id, finished, this.buffer, min);
            } finally {
                this.connection.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void flush() {
        Http2Stream stream = this.connection;
        byte[] empty = HttpUtil.EMPTY_BYTES;
        synchronized (stream) {
            stream.checkNotClosed();
        }
        // Loops because one frame may carry less than the whole buffer when the window is small.
        while (this.buffer.size() > 0) {
            emitFrame(false);
            this.connection.frameWriter.flush();
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        source.getClass();
        byte[] empty = HttpUtil.EMPTY_BYTES;
        this.buffer.write(source, byteCount);
        while (true) {
            Buffer sendBuffer = this.buffer;
            // Example: a 40000-byte write keeps calling emitFrame until fewer than 16384 bytes
            // remain; the rest waits for flush, close or later writes.
            if (sendBuffer.size() >= 16384) {
                emitFrame(false);
            } else {
                return;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
