package unnamed;

/** The byte-buffer segments' outlined state check failure. */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
