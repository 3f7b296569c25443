/*
 * Presents either a ByteBuffer or a length-limited InputStream as an InputStream, with the
 * constructor recording the choice in mode. Every override switches on mode. Mode 0 works directly
 * on the buffer's position and supports mark and reset. Mode 1 counts remaining down, so no more
 * than the given length is read from the wrapped stream, and falls back to InputStream's defaults
 * for everything else. The remaining field is shared by both modes but means something different
 * in each.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferInputStream extends InputStream
{
    // 0 reads from a ByteBuffer, 1 from a length-limited ByteSource
    public byte mode;
    public final Object source;
    // Mark position in mode 0, bytes left in mode 1
    public int remaining;
    
    @Override
    public final int read(final byte[] array, final int n, int min) throws IOException {
        switch (this.mode) {
            default: {
                // Example: with remaining 10, a request for 16 bytes asks the stream for at most
                // 10; if the stream returns 4, remaining drops to 6. Once remaining reaches 0, end
                // of stream is reported even if the wrapped stream has more.
                if (this.remaining > 0) {
                    min = Math.min(min, this.remaining);
                    final int read = ((InputStream)this.source).read(array, n, min);
                    if (read >= 0) {
                        this.remaining -= read;
                        return read;
                    }
                    // The wrapped stream ended before the limit was used up. This is reported
                    // through ErrorUtils.reportTruncated, and 0 is returned if that call returns.
                    ErrorUtils.reportTruncated();
                    return 0;
                }
                else {
                    return -1;
                }
            }
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer)this.source;
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Copies at most what the buffer still holds, which advances the buffer's
                // position.
                min = Math.min(min, byteBuffer.remaining());
                byteBuffer.get(array, n, min);
                return min;
            }
        }
    }
    
    @Override
    public int available() throws IOException {
        switch (this.mode) {
            default: {
                // InputStream.available returns 0, so mode 1 gives no estimate.
                return super.available();
            }
            case 0: {
                return ((ByteBuffer)this.source).remaining();
            }
        }
    }
    
    @Override
    public void mark(final int n) {
        switch (this.mode) {
            default: {
                super.mark(n);
                return;
            }
            case 0: {
                // The read limit is ignored. The buffer position is saved in remaining, which
                // starts at -1 to mean no mark.
                synchronized (this) {
                    this.remaining = ((ByteBuffer)this.source).position();
                }
                return;
            }
        }
    }
    
    @Override
    public boolean markSupported() {
        switch (this.mode) {
            default: {
                return super.markSupported();
            }
            case 0: {
                return true;
            }
        }
    }
    
    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            default: {
                super.reset();
                return;
            }
            case 0: {
                // Restoring the position keeps the mark, so reset can be called again to return to
                // the same place.
                synchronized (this) {
                    if (this.remaining == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer)(ByteBuffer)this.source).position(this.remaining);
                }
                return;
            }
        }
    }
    
    @Override
    public long skip(final long n) throws IOException {
        switch (this.mode) {
            default: {
                // InputStream.skip reads through read(byte[], int, int), so skipping in mode 1
                // also uses up remaining.
                return super.skip(n);
            }
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer)this.source;
                // An empty buffer makes skip return -1 rather than 0.
                if (!byteBuffer.hasRemaining()) {
                    return -1L;
                }
                // Example: with 5 bytes left, skip(8) moves the position by 5 and returns 5.
                final long min = Math.min(n, byteBuffer.remaining());
                ((Buffer)byteBuffer).position((int)(byteBuffer.position() + min));
                return min;
            }
        }
    }
    
    public BufferInputStream(final ByteBuffer source) {
        this.mode = 0;
        this.remaining = -1;
        this.source = source;
    }
    
    public BufferInputStream(final InputStream source, final int remaining) {
        this.mode = 1;
        this.mode = 1;
        this.source = source;
        // A negative length is rejected before remaining is set.
        if (remaining < 0) {
            ErrorUtils.illegalArgument("negative lengths not allowed");
            throw null;
        }
        this.remaining = remaining;
    }
    
    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            default: {
                if (this.remaining > 0) {
                    final int read = ((InputStream)this.source).read();
                    if (read >= 0) {
                        --this.remaining;
                        return read;
                    }
                    ErrorUtils.reportTruncated();
                    return 0;
                }
                else {
                    return -1;
                }
            }
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer)this.source;
                if (byteBuffer.hasRemaining()) {
                    // Masking to 0..255 makes a 0xFF byte return 255 rather than -1, which a
                    // caller would read as end of stream.
                    return byteBuffer.get() & 0xFF;
                }
                return -1;
            }
        }
    }
}
