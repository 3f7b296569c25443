/*
 * Writes through one of two forms, picked by kind in every method: a guarded wrapper around
 * another sink, or a drain of buffer segments into an OutputStream. first and second hold the two
 * collaborators as Object and are cast back to their types on each call. In the guarded form,
 * write, flush and close each enter the guard first and exit it once afterwards.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The okio copy's sinks, by kind (as TimeoutSource is for sources): 0 runs each call of another
 * sink under a TimeoutGuard (AsyncTimeout.sink); 1 writes to an OutputStream, checking a
 * TimeoutControl before each segment.
 */
public final class OutputStreamSink implements DataSink {
    public final byte kind;
    public final Object first;
    public final Object second;

    public OutputStreamSink(TimeoutGuard guard, DataSink sink) {
        this.kind = 0;
        this.first = guard;
        this.second = sink;
    }

    /**
     * Any kind other than 0 takes the stream path in every method.
     */
    public OutputStreamSink(OutputStream out, TimeoutControl timeout, byte kind) {
        this.kind = kind;
        this.first = out;
        this.second = timeout;
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        try {
            if (kind == 0) {
                TimeoutGuard guard = (TimeoutGuard) first;
                // The guard is entered before the wrapped write so that the write is timed; each
                // path below exits it once.
                guard.enter();
                try {
                    ((DataSink) second).write(source, byteCount);
                } catch (Throwable t) {
                    // An I/O failure after the time ran out is reported as the timeout.
                    if (guard.exit() && t instanceof IOException) {
                        throw guard.newTimeoutException((IOException) t);
                    }
                    throw t;
                }
                // A write that succeeded but outlasted the deadline still fails, with a timeout
                // exception that has no cause.
                if (guard.exit()) {
                    throw guard.newTimeoutException(null);
                }
                return;
            }
            // byteCount must lie between 0 and the buffer's size, because the loop below expects a
            // head segment for as long as bytes remain.
            if (byteCount < 0 || byteCount > source.size) {
                throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
            }
            OutputStream out = (OutputStream) first;
            while (byteCount > 0) {
                ((TimeoutControl) second).throwIfReached();
                BufferSegment head = source.head;
                // Each pass copies at most what the head holds: with 10 bytes asked and a head at
                // pos 0, limit 6, this pass writes 6 and the next writes 4.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;
                // An emptied head is unlinked and given back to the pool, so the next pass starts
                // on the following segment.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (IOException e) {
            // write declares no checked exception, so the stream's IOException is rethrown
            // unchanged through an unchecked cast.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (kind == 0) {
            guarded(false);
        } else {
            ((OutputStream) first).flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (kind == 0) {
            guarded(true);
        } else {
            ((OutputStream) first).close();
        }
    }

    @Override
    public TimeoutControl timeout() {
        return kind == 0 ? (TimeoutGuard) first : (TimeoutControl) second;
    }

    @Override
    public String toString() {
        return kind == 0 ? "AsyncTimeout.sink(" + second + ')' : "sink(" + first + ')';
    }

    /** Flushes or closes the wrapped sink under the guard; an IOException then a timeout becomes the timeout's. */
    private void guarded(boolean close) throws IOException {
        TimeoutGuard guard = (TimeoutGuard) first;
        DataSink sink = (DataSink) second;
        guard.enter();
        try {
            if (close) {
                sink.close();
            } else {
                sink.flush();
            }
        } catch (IOException e) {
            throw guard.exit() ? guard.newTimeoutException(e) : e;
        }
        if (guard.exit()) {
            throw guard.newTimeoutException(null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
