package unnamed;

/** Outlined string building of the log and error messages: text around a number. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** prefix + value + suffix, left open for more. */
    public static StringBuilder concatPrefixed(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends value and suffix and returns the text. */
    public static String concatSuffixed(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends value and suffix and returns the text. */
    public static String appendValue(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** prefix + value. */
    public static String format(long value, String prefix) {
        return prefix + value;
    }

    /** prefix + value. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
