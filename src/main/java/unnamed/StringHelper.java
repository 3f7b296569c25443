/*
 * Static string helpers: prefix, suffix and substring tests, null-tolerant equality, replace and
 * repeat. Each takes an ignoreCase flag that maps onto String.regionMatches or equalsIgnoreCase.
 * The four equality methods all delegate to equals, and a few concatenation helpers sit beside
 * them.
 */
package unnamed;

/**
 * Kotlin's String extension functions (startsWith/endsWith/replace with an ignoreCase flag, ...)
 * as the compiled callers reach them, merged into one static class.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // This returns false when prefix is longer than text, because regionMatches rejects a
        // region that runs past the end.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // When suffix is longer than text the offset is negative, and regionMatches then returns
        // false rather than throwing.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** startsWith(prefix, startIndex): the prefix found at the given index. */
    public static boolean regionMatches(int start, String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, start, prefix, 0, prefix.length());
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        String t = text.toString();
        String o = other.toString();
        // Each start index where other still fits is tried. An empty other matches at index 0, so
        // the result is true.
        for (int i = 0; i + o.length() <= t.length(); i++) {
            if (t.regionMatches(true, i, o, 0, o.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        // A null a equals only a null b. A non-null a against a null b returns false in both
        // branches.
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        if (oldValue.isEmpty()) {
            // Kotlin inserts the replacement around every character for an empty pattern.
            StringBuilder sb = new StringBuilder(newValue);
            for (int i = 0; i < text.length(); i++) {
                // For example, replace("ab", "", "-") gives "-a-b-".
                sb.append(text.charAt(i)).append(newValue);
            }
            return sb.toString();
        }
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Matches are found left to right without overlap. For example, replace("AaA", "a", "x",
        // true) gives "xxx", and "aaa" with pattern "aa" gives the replacement then "a".
        while (i < text.length()) {
            if (text.regionMatches(true, i, oldValue, 0, oldValue.length())) {
                sb.append(newValue);
                i += oldValue.length();
            } else {
                sb.append(text.charAt(i++));
            }
        }
        return sb.toString();
    }

    public static String repeat(int count, String text) {
        // Math.max keeps the capacity non-negative. A count of zero or less skips the loop and
        // returns "".
        StringBuilder sb = new StringBuilder(text.length() * Math.max(count, 0));
        for (int i = 0; i < count; i++) {
            sb.append(text);
        }
        return sb.toString();
    }

    /** A value with its label as prefix. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String fromChars(char[] chars, int start, int end) {
        // end is exclusive: fromChars(chars, 1, 3) takes two chars starting at index 1.
        return new String(chars, start, end - start);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }
}
