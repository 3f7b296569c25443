package unnamed;

/**
 * Attribute value parsing for the HWPX readers.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** An HWPX boolean attribute: "1" or "true" (any case) is true, anything else false. */
    public static Boolean checkArgument(String value) {
        return value == null ? null : Boolean.valueOf("1".equals(value) || "true".equalsIgnoreCase(value));
    }
}
