package unnamed;

/**
 * Small helpers the optimiser merged into one class: HWPX attribute parsing and a hash step.
 */
public final class p60 {
    private p60() {
    }

    /** A decimal integer attribute; null stays null. */
    public static Integer R(String value) {
        return value == null ? null : Integer.valueOf(value);
    }

    /** An HWPX boolean attribute: "1" or "true" (any case) is true, anything else false. */
    public static Boolean M(String value) {
        return value == null ? null : Boolean.valueOf("1".equals(value) || "true".equalsIgnoreCase(value));
    }

    /** A decimal float value; null stays null, other text throws NumberFormatException. */
    public static Float N(String value) {
        return value == null ? null : Float.valueOf(value);
    }

    public static Float checkFloatValue(String value) {
        return N(value);
    }

    public static Float checkAlphaValue(String value) {
        return N(value);
    }

    /** One step of a generated hashCode: (hash + value's hash) * 31. */
    public static int b(int value, int hash) {
        return (hash + Integer.hashCode(value)) * 31;
    }
}
