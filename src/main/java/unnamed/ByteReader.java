package unnamed;

/** Little-endian reads from a byte array, as the OLE2 / HWP structures store numbers. */
public final class ByteReader {
    private ByteReader() {
    }

    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8
                | (data[offset + 2] & 0xff) << 16 | (data[offset + 3] & 0xff) << 24;
    }
}
