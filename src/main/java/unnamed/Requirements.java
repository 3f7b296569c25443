/*
 * Both methods always throw IllegalArgumentException with the given message and never return
 * normally.
 */
package unnamed;

/** Outlined require(...) failures: IllegalArgumentException with the message. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
