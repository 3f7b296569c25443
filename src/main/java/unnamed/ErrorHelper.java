package unnamed;

import android.util.Log;

/**
 * More of the optimiser's outlined throw helpers (one exception type each), and the report of a
 * resource type that cannot be released.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** A view binding found no view for a required id (and the other failed requirements). */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(long value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failWith(CharSequence message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void assertionFailed(String message) {
        throw new AssertionError(message);
    }

    /** A resource of a type that has no release call is left as it is. */
    public static void report() {
        Log.w("ErrorHelper", "Resource of an unknown type was not released");
    }
}
