package unnamed;

import java.io.EOFException;

/** Throw helpers shared by several copied libraries; none of them returns normally. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** A length-limited stream whose source ended before the promised length. */
    public static void reportTruncated() throws EOFException {
        throw new EOFException("Stream ended before the expected length");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A view binding whose required view is missing. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A callback list changed while it was being dispatched to. */
    public static void report(String message, Exception cause) {
        throw new IllegalStateException(message, cause);
    }
}
