package unnamed;

/** Kotlin's string templates as the release build compiled them: prefix, value, suffix. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder withValue(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
