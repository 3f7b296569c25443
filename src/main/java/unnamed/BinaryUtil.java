package unnamed;

import java.io.IOException;

import okio.BufferedSource;

/** Byte-order helpers of the HTTP/2 copy (OkHttp's Util). */
public final class BinaryUtil {
    private BinaryUtil() {
    }

    /** A 24-bit big-endian unsigned number, as HTTP/2 frame lengths are written. */
    public static int readMedium(BufferedSource source) throws IOException {
        return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
    }
}
