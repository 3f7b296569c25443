/*
 * Counts every byte passed to the wrapped stream and throws EntryTooLargeException once the
 * running total goes over limit, before the bytes that crossed it are forwarded.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import arr.pdfreader.documentreader.data.format.EntryTooLargeException;

/** Passes bytes on until limit bytes were written; more fails as an entry too large. */
public final class LimitedOutputStream extends FilterOutputStream {
    public final long limit;
    public long written;

    public LimitedOutputStream(OutputStream out, long limit) {
        super(out);
        this.limit = limit;
    }

    @Override
    public void write(int b) throws IOException {
        count(1);
        this.out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        count(len);
        this.out.write(b, off, len);
    }

    /**
     * The count is added before the check, so reaching limit exactly is allowed: with limit 10 and
     * 8 written, a 3-byte write makes 11 and throws, and none of those 3 bytes reach the wrapped
     * stream.
     */
    private void count(int len) throws IOException {
        this.written += len;
        if (this.written > this.limit) {
            throw new EntryTooLargeException("more than " + this.limit + " bytes");
        }
    }
}
