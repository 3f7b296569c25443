/*
 * Null checks that throw a bare NullPointerException, and a prefix test with an optional
 * case-insensitive branch.
 */
package unnamed;

/**
 * Null checks and Kotlin's String.startsWith(prefix, ignoreCase).
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireNotNull(Object value) {
        requireNonNull(value);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false, rather than throwing, when text is shorter than prefix.
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
