package unnamed;

/**
 * Attribute value parsing for the HWPX readers.
 */
public final class ValueParser {
    private ValueParser() {
    }

    /** A decimal integer attribute; null stays null, other text throws NumberFormatException. */
    public static Integer parseNumber(String value) {
        return value == null ? null : Integer.valueOf(value);
    }
}
