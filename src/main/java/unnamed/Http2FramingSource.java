/*
 * okio Source that delivers one HTTP/2 stream's received data from readBuffer, blocking on the
 * stream's monitor until bytes arrive, the stream finishes, an error is recorded or the source is
 * closed. The buffer, the closed flag, the byte counters and the error fields are read and written
 * while holding the Http2Stream lock, and close wakes blocked readers with notifyAll. Every
 * delivered byte returns connection-level flow-control credit. Stream-level credit is sent as a
 * window update once the unacknowledged bytes reach half the initial window.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.internal.http2.StreamResetException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class Http2FramingSource implements Source {
    /**
     * Set only by close under the stream lock. Once it is set, read throws "stream closed".
     */
    public boolean closed;
    public final Http2Stream stream;
    public final long maxSize;
    /**
     * When true, an empty buffer makes read return -1 without waiting, and any recorded stream
     * error is ignored.
     */
    public boolean finished;
    public final Buffer receiveBuffer = new Buffer();
    public final Buffer readBuffer = new Buffer();

    public Http2FramingSource(Http2Stream stream, long maxSize, boolean finished) {
        this.stream = stream;
        this.maxSize = maxSize;
        this.finished = finished;
    }

    @Override
    public final void close() {
        long discarded;
        Http2Stream http2Stream = this.stream;
        synchronized (http2Stream) {
            // Setting the flag and clearing the buffer under the lock, then calling notifyAll,
            // wakes any reader blocked in wait so it sees closed and throws.
            this.closed = true;
            Buffer buffer = this.readBuffer;
            discarded = buffer.size();
            buffer.clear();
            http2Stream.notifyAll();
        }
        // The discarded bytes were never delivered to read, so their credit is returned to the
        // connection window here instead.
        if (discarded > 0) {
            Http2Stream http2Stream2 = this.stream;
            byte[] bArr = HttpUtil.EMPTY_BYTES;
            http2Stream2.connection.updateConnectionFlowControl(discarded);
        }
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (byteCount >= 0L) {
                while (true) {
                    Http2Stream http2Stream = this.stream;
                    IOException errorException;
                    int waited;
                    long readCount;
                    synchronized (http2Stream) {
                        // The read timeout covers the whole attempt, including wait().
                        // exitAndThrowIfTimedOut runs on both the normal and the exceptional path,
                        // so an expired timeout is always reported.
                        http2Stream.readTimeout.enter();
                        try {
                            int errorCode;
                            synchronized (http2Stream) {
                                errorCode = http2Stream.errorCode;
                            }
                            errorException = null;
                            // An error matters only while the peer has not finished. A stored
                            // errorException takes precedence; otherwise a StreamResetException is
                            // built from the code. Bytes already buffered are still returned
                            // before the error is thrown.
                            if (errorCode != 0 && !this.finished) {
                                errorException = http2Stream.errorException;
                                if (errorException == null) {
                                    int currentErrorCode;
                                    synchronized (http2Stream) {
                                        currentErrorCode = http2Stream.errorCode;
                                    }
                                    if (currentErrorCode == 0) {
                                        throw null;
                                    }
                                    errorException = new StreamResetException(currentErrorCode);
                                }
                            }
                            if (this.closed) {
                                throw new IOException("stream closed");
                            }
                            Buffer buffer = this.readBuffer;
                            long available = buffer.size();
                            waited = 0;
                            if (available > 0L) {
                                readCount = buffer.read(sink, Math.min(byteCount, available));
                                // readBytesTotal accumulates every delivered byte. Example: with
                                // an initial window size of 65535 the threshold is 32767, so if
                                // 20000 bytes were unacknowledged and this read takes 15000,
                                // unacknowledged becomes 35000 and an update for 35000 is queued,
                                // moving the acknowledged mark up to the total. No update is sent
                                // once an error is pending.
                                long unacknowledged = (http2Stream.readBytesTotal += readCount) - http2Stream.readBytesAcknowledged;
                                // Send a window update once half of the initial window has been consumed.
                                if (errorException == null && unacknowledged >= http2Stream.connection.okHttpSettings.getInitialWindowSize() / 2) {
                                    http2Stream.connection.writeWindowUpdateLater(http2Stream.id, unacknowledged);
                                    http2Stream.readBytesAcknowledged = http2Stream.readBytesTotal;
                                }
                            } else {
                                // The reader waits only when the stream is neither finished nor
                                // errored. An interrupt restores the thread's interrupt flag and
                                // surfaces as InterruptedIOException.
                                if (!this.finished && errorException == null) {
                                    try {
                                        http2Stream.wait();
                                        waited = 1;
                                    } catch (InterruptedException interruptedException) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                }
                                readCount = -1L;
                            }
                        } catch (Throwable th) {
                            http2Stream.readTimeout.exitAndThrowIfTimedOut();
                            throw th;
                        }
                        http2Stream.readTimeout.exitAndThrowIfTimedOut();
                    }
                    // After a wait the whole check repeats, since data, an error or a close may
                    // have arrived in the meantime.
                    if (waited != 0) {
                        continue;
                    }
                    if (readCount != -1L) {
                        // Connection-level credit for the delivered bytes is returned outside the
                        // lock.
                        this.stream.connection.updateConnectionFlowControl(readCount);
                        return readCount;
                    }
                    // With nothing buffered, a pending error is thrown; otherwise -1 signals end
                    // of stream.
                    if (errorException != null) {
                        throw errorException;
                    }
                    return -1L;
                }
            }
            // A negative byteCount is rejected, and the value is included in the message.
            ErrorHelper.fail(MessageFormats.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked IOExceptions included, from a method that does not
     * declare them, by casting it to an inferred type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Timeout timeout() {
        // This is the same timeout that read enters, so configuring it bounds how long a read may
        // block.
        return this.stream.readTimeout;
    }
}
