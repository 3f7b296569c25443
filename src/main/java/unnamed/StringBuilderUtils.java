package unnamed;

/**
 * The tail of generated toString() methods: the last value, then the closing text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finishWithInt(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, long value, String end) {
        return sb.append(value).append(end).toString();
    }
}
