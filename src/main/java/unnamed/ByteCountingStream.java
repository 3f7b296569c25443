/*
 * Discards all bytes written and only adds their count to byteCount, so callers can measure how
 * large some output would be.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        // Bad ranges are rejected before counting; the check for a sum below zero catches offset
        // plus length overflowing int.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            ErrorThrower.outOfBounds();
            return;
        }
        this.byteCount += length;
    }

    @Override
    public final void write(byte[] buffer) {
        this.byteCount += buffer.length;
    }

    @Override
    public final void write(int b) {
        this.byteCount++;
    }
}
