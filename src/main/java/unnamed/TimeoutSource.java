/*
 * StreamSource with two modes fixed by the constructor. Kind 0 wraps another StreamSource and
 * brackets each read and close with a TimeoutGuard's enter and exit, turning a timed-out call into
 * the guard's timeout exception. Kind 1 reads from an InputStream straight into the sink's tail
 * segment, checking a TimeoutControl first. timeout and toString choose from first and second by
 * kind. Checked exceptions escape unchanged through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements StreamSource {

    public final byte kind;

    /**
     * For kind 0, the TimeoutGuard; for kind 1, the InputStream.
     */
    public final Object first;

    /**
     * For kind 0, the wrapped StreamSource; for kind 1, the TimeoutControl.
     */
    public final Object second;

    public TimeoutSource(TimeoutGuard timeoutGuard, StreamSource streamSource) {
        this.kind = (byte) 0;
        this.first = timeoutGuard;
        this.second = streamSource;
    }

    @Override
    public final void close() {
        try {
            byte b = this.kind;
            Object obj = this.first;
            switch (b) {
                case 0: {
                    TimeoutGuard timeoutGuard = (TimeoutGuard) obj;
                    Closeable streamSource = (StreamSource) this.second;
                    // exit must run on every path after enter; a true result makes the call report
                    // a timeout.
                    timeoutGuard.enter();
                    try {
                        try {
                            streamSource.close();
                        } catch (IOException e) {
                            // An IOException is replaced by the guard's timeout exception when
                            // exit returns true, otherwise it is rethrown. The outer catch then
                            // calls exit a second time before rethrowing.
                            throw timeoutGuard.exit() ? timeoutGuard.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutGuard.exit();
                        throw th;
                    }
                    // Even a close that succeeded throws a timeout exception, with no cause, if
                    // exit returns true.
                    if (timeoutGuard.exit()) {
                        throw timeoutGuard.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(DataBuffer sink, long j) {
        try {
            byte b = this.kind;
            Object obj = this.first;
            Object obj2 = this.second;
            sink.getClass();
            switch (b) {
                case 0: {
                    TimeoutGuard timeoutGuard2 = (TimeoutGuard) obj;
                    StreamSource streamSource = (StreamSource) obj2;
                    // Same enter and exit bracketing as close, around the wrapped read.
                    timeoutGuard2.enter();
                    long read;
                    try {
                        try {
                            // read() declares no checked exception; this keeps the IOException catch legal
                            if (false) {
                                throw (IOException) null;
                            }
                            read = streamSource.read(sink, j);
                        } catch (IOException e) {
                            throw timeoutGuard2.exit() ? timeoutGuard2.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutGuard2.exit();
                        throw th;
                    }
                    // A read that completed after the timeout fired throws instead of returning
                    // its count.
                    if (timeoutGuard2.exit()) {
                        throw timeoutGuard2.newTimeoutException(null);
                    }
                    return read;
                }
                default: {
                    long j2 = 0;
                    // A byteCount of 0 returns 0 without touching the stream; negative counts go
                    // to throwArgument.
                    if (j != 0) {
                        if (j >= 0) {
                            try {
                                ((TimeoutControl) obj2).throwIfReached();
                                BufferSegment segment = sink.writableSegment(1);
                                // Reads no more than byteCount and no more than the free space in
                                // the tail segment; for example, with limit 8000 and byteCount
                                // 1000, min is 8192 - 8000 = 192.
                                int min = (int) Math.min(j, 8192 - segment.limit);
                                int read2 = ((InputStream) obj).read(segment.data, segment.limit, min);
                                if (read2 == -1) {
                                    // At end of stream, a segment with no unread bytes is popped
                                    // and recycled. pop's result, the next segment or null if it
                                    // was alone, becomes the head. -1 is returned.
                                    if (segment.pos == segment.limit) {
                                        sink.head = segment.pop();
                                        SegmentPool.recycle(segment);
                                    }
                                    j2 = -1L;
                                } else {
                                    // The segment limit and the sink size both grow by the bytes
                                    // actually read.
                                    segment.limit += read2;
                                    long size = sink.size;
                                    j2 = read2;
                                    sink.size = size + j2;
                                }
                            } catch (AssertionError e2) {
                                // An AssertionError that has a cause and whose message contains
                                // "getsockname failed" is rethrown as an IOException; any other
                                // AssertionError propagates unchanged.
                                if (e2.getCause() != null) {
                                    String message = e2.getMessage();
                                    if (message != null ? StringUtils.contains(message, "getsockname failed", false) : false) {
                                        throw new IOException(e2);
                                    }
                                }
                                throw e2;
                            }
                        } else {
                            SegmentUtils.throwArgument(StringUtils2.format(j, "byteCount < 0: "));
                        }
                    }
                    return j2;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TimeoutControl timeout() {
        // Returns the guard for kind 0 and the control for kind 1.
        byte b = this.kind;
        Object obj = this.first;
        switch (b) {
            case 0:
                return (TimeoutGuard) obj;
            default:
                return (TimeoutControl) this.second;
        }
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.first;
        switch (b) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.second) + ')';
            default:
                return "source(" + ((InputStream) obj) + ')';
        }
    }

    public TimeoutSource(InputStream input, TimeoutControl timeout) {
        this.kind = (byte) 1;
        // A null input throws NullPointerException here, while a null timeout is accepted until a
        // read with a positive count dereferences it.
        input.getClass();
        this.first = input;
        this.second = timeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is, checked
        // or not. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
