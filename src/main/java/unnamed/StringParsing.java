package unnamed;

/**
 * String to value parsing (Kotlin's toLongOrNull-style helpers and HWPX numbers).
 */
public final class StringParsing {
    private StringParsing() {
    }

    /** A decimal number attribute (sizes can exceed int); null stays null. */
    public static Long parseNumber(String value) {
        return value == null ? null : Long.valueOf(value);
    }

    /** Kotlin's String.toBooleanStrictOrNull: exactly "true" or "false", else null. */
    public static Boolean toBooleanStrictOrNull(String value) {
        if ("true".equals(value)) {
            return Boolean.TRUE;
        }
        if ("false".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
