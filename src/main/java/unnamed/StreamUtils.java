package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Stream reads for the compound-file block reader. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Fills buffer from stream until it is full or the stream ends: the count read, or -1 when
     * the stream was already at its end. A read failure is thrown unchecked (callers declare none).
     */
    public static int readInto(InputStream stream, byte[] buffer) {
        int total = 0;
        try {
            while (total < buffer.length) {
                int count = stream.read(buffer, total, buffer.length - total);
                if (count < 0) {
                    return total == 0 ? -1 : total;
                }
                total += count;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return total;
    }
}
