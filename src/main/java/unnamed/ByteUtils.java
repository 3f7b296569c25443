package unnamed;

/** Little-endian reads of the compound-file header and allocation blocks. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }
}
