package unnamed;

/**
 * Attribute value parsing for the HWPX readers.
 */
public final class StringContentParser {
    private StringContentParser() {
    }

    /** A decimal integer attribute; null stays null, other text throws NumberFormatException. */
    public static Integer parseNumber(String value) {
        return value == null ? null : Integer.valueOf(value);
    }

    /** An HWPX boolean attribute: "1" or "true" (any case) is true, anything else false. */
    public static Boolean parseFlag(String value) {
        return value == null ? null : Boolean.valueOf("1".equals(value) || "true".equalsIgnoreCase(value));
    }
}
