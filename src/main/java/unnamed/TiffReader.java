/*
 * Assembles unsigned TIFF integers byte by byte from the file in the header's byte order;
 * readShort, readInt and readLong all funnel into one loop that throws EOFException when the file
 * ends mid-value.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads unsigned TIFF values from a file in the file's byte order.
 */
public final class TiffReader {
    public final RandomAccessFile file;
    public final boolean littleEndian;

    public TiffReader(RandomAccessFile file, boolean littleEndian) {
        this.file = file;
        this.littleEndian = littleEndian;
    }

    private long read(int count) throws IOException {
        long value = 0;
        for (int i = 0; i < count; i++) {
            int b = this.file.read();
            if (b < 0) {
                throw new EOFException();
            }
            // Little-endian places byte i at bit 8*i, so bytes 0x01 0x02 give 0x0201; big-endian
            // shifts first, giving 0x0102.
            value = this.littleEndian ? value | ((long) b << (8 * i)) : (value << 8) | b;
        }
        return value;
    }

    public int readShort() throws IOException {
        return (int) read(2);
    }

    public long readInt() throws IOException {
        return read(4);
    }

    public long readLong() throws IOException {
        return read(8);
    }
}
