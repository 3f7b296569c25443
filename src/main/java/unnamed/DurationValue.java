package unnamed;

/** The JSON key of a field (FieldMath.writeNumberField, no callers). */
public final class DurationValue {
    private DurationValue() {
    }

    /** No key mapping is in the tree: the field name is the key. */
    public static String fromValue(String name) {
        return name;
    }
}
