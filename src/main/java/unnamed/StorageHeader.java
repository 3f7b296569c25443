package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The 512-byte header of a compound file: block size, the counts and start blocks of the
 * allocation tables and the directory (property) chain; data keeps the raw bytes, whose first 109
 * allocation-table block indexes the reader takes from offset 76.
 */
public final class StorageHeader {
    private static final long SIGNATURE = 0xE11AB1A1E011CFD0L;

    public byte[] data;
    public ShortBytePair blockSize;
    public int batCount;
    public int propertyStart;
    public int sbatStart;
    public int xbatStart;
    public int xbatCount;

    /** An empty header (no blocks, every chain ends at once). */
    public StorageHeader() {
        data = new byte[512];
        blockSize = BlockSizes.DEFAULT;
        propertyStart = sbatStart = xbatStart = -2;
    }

    public StorageHeader(InputStream stream) throws IOException {
        data = new byte[512];
        int read = readFully(stream, data);
        if (read != 512) {
            throw new IOException("Unable to read entire header; " + read + " bytes read; expected 512 bytes");
        }
        long signature = (ByteUtils.readInt(data, 0) & 0xFFFFFFFFL) | (long) ByteUtils.readInt(data, 4) << 32;
        if (signature != SIGNATURE) {
            throw new IOException("Invalid header signature; read " + Long.toHexString(signature)
                    + ", expected " + Long.toHexString(SIGNATURE));
        }
        int shift = (data[30] & 0xFF) | (data[31] & 0xFF) << 8;
        if (shift == 9) {
            blockSize = BlockSizes.DEFAULT;
        } else if (shift == 12) {
            blockSize = BlockSizes.LARGE;
            // the first 4096-byte block holds the header; the rest of it is padding
            readFully(stream, new byte[4096 - 512]);
        } else {
            throw new IOException("Unsupported blocksize  (2^" + shift + "). Expected 2^9 or 2^12.");
        }
        batCount = ByteUtils.readInt(data, 0x2C);
        propertyStart = ByteUtils.readInt(data, 0x30);
        sbatStart = ByteUtils.readInt(data, 0x3C);
        xbatStart = ByteUtils.readInt(data, 0x44);
        xbatCount = ByteUtils.readInt(data, 0x48);
    }

    /** Reads until the buffer is full or the stream ends; gives the count read. */
    static int readFully(InputStream stream, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int count = stream.read(buffer, total, buffer.length - total);
            if (count < 0) {
                break;
            }
            total += count;
        }
        return total;
    }
}
