/*
 * Serves bytes from an in-memory array through a cursor. read, skip and available move position or
 * measure it against the array's end, and reset jumps back to markPosition. Once closed is set,
 * every call but close throws IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * The markable byte source SourceInputStream kind 2 reads (nothing in the tree builds one): bytes
 * read from position, a mark that reset returns to, and a closed flag set by the stream.
 */
public final class MarkableReader implements Closeable {
    public final byte[] data;
    public int position;
    /**
     * Nothing shown here sets it, so reset returns to whatever it holds, 0 unless it is written
     * from outside.
     */
    public int markPosition;
    public boolean closed;

    public MarkableReader(byte[] data) {
        this.data = data;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    private void checkOpen() throws IOException {
        if (this.closed) {
            throw new IOException("closed");
        }
    }

    public int available() throws IOException {
        checkOpen();
        return this.data.length - this.position;
    }

    public int read() throws IOException {
        checkOpen();
        // Masking with 0xff turns the signed byte into 0 to 255, which leaves -1 free to mean the
        // end of the data.
        return this.position < this.data.length ? this.data[this.position++] & 0xff : -1;
    }

    public int read(byte[] b, int offset, int length) throws IOException {
        checkOpen();
        if (this.position >= this.data.length) {
            // At the end a zero-length request returns 0 and any other returns -1, as
            // InputStream.read does.
            return length == 0 ? 0 : -1;
        }
        int count = Math.min(length, this.data.length - this.position);
        System.arraycopy(this.data, this.position, b, offset, count);
        this.position += count;
        return count;
    }

    public void reset() throws IOException {
        checkOpen();
        this.position = this.markPosition;
    }

    public long skip(long byteCount) throws IOException {
        checkOpen();
        // Clamps the count to the bytes left and to at least 0, so a negative count skips nothing.
        // For example, with 10 bytes left, skip(25) moves by 10 and returns 10.
        long count = Math.max(0L, Math.min(byteCount, this.data.length - this.position));
        this.position += (int) count;
        return count;
    }
}
