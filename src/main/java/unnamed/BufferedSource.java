package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A source with a buffer in front of it (the bundled okio copy's RealBufferedSource): bytes are
 * read from the upstream source (its callers name it timeout) into buffer as they are needed.
 */
public final class BufferedSource {
    public final DataBuffer buffer = new DataBuffer();
    public final StreamSource timeout;
    public boolean closed;

    public BufferedSource(StreamSource upstream) {
        this.timeout = upstream;
    }

    /** True when the buffer is empty and the upstream source has no more bytes. */
    public boolean exhausted() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return buffer.size == 0 && timeout.read(buffer, 8192) == -1;
    }

    /** Discards byteCount bytes, reading more from upstream as needed. */
    public void skip(long byteCount) throws EOFException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            if (buffer.size == 0 && timeout.read(buffer, 8192) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, buffer.size);
            buffer.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        timeout.close();
        buffer.skip(buffer.size);
    }
}
