package unnamed;

/**
 * Attribute value parsing for the HWPX readers.
 */
public final class AttributeValues {
    private AttributeValues() {
    }

    /** An HWPX boolean attribute: "1" or "true" (any case) is true, anything else false. */
    public static Boolean parseFlag(String value) {
        return value == null ? null : Boolean.valueOf("1".equals(value) || "true".equalsIgnoreCase(value));
    }

    /** A size in HWP units; null stays null. */
    public static Long parseSize(String value) {
        return value == null ? null : Long.valueOf(value);
    }
}
