package unnamed;

/** The byte-buffer segments' outlined argument failures. */
public final class SegmentUtils {
    private SegmentUtils() {
    }

    /** A write that does not fit the target segment. */
    public static void failWrite() {
        throw new IllegalArgumentException();
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
