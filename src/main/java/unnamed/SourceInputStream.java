/*
 * Adapts one of five byte sources to java.io.InputStream by switching on type in every override
 * and casting source to the matching class. Buffer and RealBufferedSource reads go through the
 * okio buffer, and the buffered-source reader pulls up to 8192 bytes from its upstream when that
 * buffer is empty. Only type 2 supports mark, reset and custom skip; other types fall back to
 * InputStream defaults. The type never changes after construction, so the source object must
 * always match it.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;

public class SourceInputStream extends InputStream {
    // Selects what kind of source is wrapped: 0 buffer, 1 buffered stream, 2 markable reader, 3 source reader, 4 file.
    public final byte type;
    /**
     * Left null by the byte-only constructor, so it must be assigned through this public field
     * before any method casts it.
     */
    public Closeable source;

    public SourceInputStream(RandomAccessFile randomAccessFile) {
        super();
        this.type = 4;
        this.source = randomAccessFile;
    }

    private final void clearState() {
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        switch (this.type) {
            case 0:
                // Caps the buffer size at Integer.MAX_VALUE. For example, a 3 GB buffer reports
                // 2147483647.
                return (int) Math.min(((Buffer) this.source).size(), 2147483647L);
            case 2:
                return ((MarkableReader) this.source).available();
            case 3:
                RealBufferedSource reader = (RealBufferedSource) this.source;
                if (!reader.closed) {
                    return (int) Math.min(reader.bufferField.size(), 2147483647L);
                }
                // A closed reader is reported as an IOException with the message "closed".
                ErrorThrowers.throwIoException("closed");
                return 0;
            default:
                // Types 1 and 4 use InputStream.available, which returns 0.
                return super.available();
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        switch (this.type) {
            case 0:
                // Closing a Buffer-backed stream releases nothing.
                break;
            case 1:
                ((BufferedInputStream) this.source).close();
                return;
            case 2:
                ((MarkableReader) this.source).closed = true;
                return;
            case 3:
                ((RealBufferedSource) this.source).close();
                return;
            case 4:
                ((RandomAccessFile) this.source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        switch (this.type) {
            case 2:
                MarkableReader reader = (MarkableReader) this.source;
                // Remembers the current position for a later reset. The read limit argument is not
                // used.
                reader.markPosition = reader.position;
                return;
            default:
                super.mark(i);
                return;
        }
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        switch (this.type) {
            case 2:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int offset, int length) throws IOException {
        int total = 0;
        int result = -1;
        switch (this.type) {
            case 0:
                b.getClass();
                return ((Buffer) this.source).read(b, offset, length);
            case 1:
                // Keeps reading until the request is filled or the stream returns 0 or less.
                // Example: a 100-byte request answered with 60 and then 40 bytes returns 100. If
                // the first read hits end of stream, the result stays -1.
                while (length != 0) {
                    int read = ((BufferedInputStream) this.source).read(b, offset, length);
                    if (read <= 0) {
                        break;
                    }
                    offset += read;
                    length -= read;
                    total += read;
                }
                if (total > 0) {
                    result = total;
                }
                return result;
            case 2:
                return ((MarkableReader) this.source).read(b, offset, length);
            case 3:
                b.getClass();
                RealBufferedSource reader = (RealBufferedSource) this.source;
                Buffer buffer = reader.bufferField;
                if (!reader.closed) {
                    Utf8Utils2.checkOffsetAndCount(b.length, offset, length);
                    // Refills an empty buffer with up to 8192 bytes from the upstream source. A
                    // single call returns at most what is buffered, which may be fewer bytes than
                    // requested.
                    if (buffer.size() == 0 && reader.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.read(b, offset, length);
                }
                ErrorThrowers.throwIoException("closed");
                return 0;
            default:
                b.getClass();
                return ((RandomAccessFile) this.source).read(b, offset, length);
        }
    }

    @Override // java.io.InputStream
    public void reset() throws IOException {
        switch (this.type) {
            case 2:
                ((MarkableReader) this.source).reset();
                return;
            default:
                // Types other than 2 use InputStream.reset, which throws IOException because mark
                // is unsupported.
                super.reset();
                return;
        }
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        switch (this.type) {
            case 2:
                return ((MarkableReader) this.source).skip(j);
            default:
                return super.skip(j);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // Describes the stream as the wrapped source followed by ".inputStream()".
                return ((Buffer) this.source) + ".inputStream()";
            case 3:
                return ((RealBufferedSource) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    /**
     * Used with type 0 or 3, where source is a Buffer or a RealBufferedSource; the casts in each
     * method depend on that match.
     */
    public SourceInputStream(BufferedSource bufferedSource, byte b) {
        super();
        this.type = b;
        this.source = bufferedSource;
    }

    public SourceInputStream(byte b) {
        super();
        this.type = b;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        switch (this.type) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                if (buffer.size() > 0) {
                    // Masking with 255 maps a byte such as -1 to 255, keeping it distinct from the
                    // -1 end-of-stream result.
                    return buffer.readByte() & 255;
                }
                return -1;
            case 1:
                return ((BufferedInputStream) this.source).read();
            case 2:
                return ((MarkableReader) this.source).read();
            case 3:
                RealBufferedSource reader = (RealBufferedSource) this.source;
                Buffer readerBuffer = reader.bufferField;
                if (!reader.closed) {
                    // Reads a byte only after the buffer is non-empty or has been refilled. -1
                    // means the upstream is exhausted.
                    if (readerBuffer.size() != 0 || reader.source.read(readerBuffer, 8192L) != -1) {
                        return readerBuffer.readByte() & 255;
                    }
                    return -1;
                }
                ErrorThrowers.throwIoException("closed");
                return 0;
            default:
                return ((RandomAccessFile) this.source).read();
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] b) throws IOException {
        switch (this.type) {
            case 2:
                // Type 2 routes through the three-argument read so that the reader handles it.
                // Other types reach the same override through InputStream.read.
                return read(b, 0, b.length);
            default:
                return super.read(b);
        }
    }
}
