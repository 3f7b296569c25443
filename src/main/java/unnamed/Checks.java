/*
 * Static guards that throw at once when a condition fails, so bad input stops before use.
 */
package unnamed;

/** Argument and state checks (androidx's Preconditions, message first where callers put it). */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the value unchanged so a call can wrap an argument inline; zero passes.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Throws unconditionally, as IllegalStateException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
