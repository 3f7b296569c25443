/*
 * Inflates compressed bytes from an upstream BufferedSource into a DataBuffer. read hands the
 * inflater the unread part of upstream's head segment and inflates into the buffer's tail segment.
 * It then skips exactly the input the inflater consumed, using inputRemaining to keep upstream and
 * the inflater in step. It returns -1 once the inflater finishes or needs a dictionary. close ends
 * the inflater and closes upstream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements StreamSource {
    public final BufferedSource source;
    public final Inflater inflater;
    public int inputRemaining;
    public boolean closed;

    public InflatingSource(BufferedSource buf, Inflater inflater) {
        this.source = buf;
        this.inflater = inflater;
    }

    @Override
    public final void close() throws IOException {
        // The closed flag makes close idempotent, so the inflater is ended and upstream closed at
        // most once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long read(DataBuffer buffer, long total) {
        try {
            buffer.getClass();

            if (total < 0) {
                Preconditions.fail(MessageFormats.format(total, "byteCount < 0: "));
                return 0;
            }
            if (this.closed) {
                Logger2.logClosed("closed");
                return 0;
            }

            long totalBytesRead = 0;
            while (true) {
                try {
                    DataBuffer buffer2 = buffer;
                    Inflater inflater = this.inflater;
                    BufferedSource upstream = this.source;

                    if (total != 0) {
                        try {
                            BufferSegment tail = buffer2.writableSegment(1);
                            // toRead is capped so the write ends within 8192 bytes of the segment
                            // array; for example, total 10000 with tail.limit 192 gives 8000.
                            int toRead = (int) Math.min(total, 8192 - tail.limit);
                            // New input is supplied only when the inflater has used up the
                            // previous chunk, and only from upstream's current head segment.
                            if (inflater.needsInput()) {
                                if (!upstream.exhausted()) {
                                    BufferSegment head = upstream.buffer.head;
                                    head.getClass();
                                    int pos = head.pos;
                                    int len = head.limit - pos;
                                    this.inputRemaining = len;
                                    inflater.setInput(head.data, pos, len);
                                }
                            }
                            int inflatedBytes = inflater.inflate(tail.data, tail.limit, toRead);
                            // Bytes consumed are inputRemaining minus the inflater's remaining
                            // count; for example, 100 bytes fed with 30 left means 70 are skipped
                            // upstream and inputRemaining becomes 30.
                            int initialInputLength = this.inputRemaining;
                            if (initialInputLength != 0) {
                                int remaining = inflater.getRemaining();
                                int bytesWritten = initialInputLength - remaining;
                                this.inputRemaining -= bytesWritten;
                                upstream.skip(bytesWritten);
                            }
                            if (inflatedBytes > 0) {
                                tail.limit += inflatedBytes;
                                buffer2.size += inflatedBytes;
                                totalBytesRead = inflatedBytes;
                            } else if (tail.pos == tail.limit) {
                                buffer2.head = tail.pop();
                                SegmentPool.recycle(tail);
                                totalBytesRead = 0;
                            } else {
                                totalBytesRead = 0;
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    }

                    if (totalBytesRead > 0) {
                        return totalBytesRead;
                    }
                    // With no output yet, end of stream is reported only if the inflater finished
                    // or needs a dictionary; if it still wants input but upstream is exhausted,
                    // the data is treated as truncated.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (upstream.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                    } else {
                        return -1;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final TimeoutControl timeout() {
        return this.source.timeout.timeout();
    }

    /**
     * Throws any Throwable unwrapped, checked ones included, which lets read raise IOException
     * even though its signature declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
