package unnamed;

/**
 * The UI kit's type helper of a property: the value a field of that type starts from, and whether
 * a value read from JSON has the type (DynamicValueParser rejects it otherwise).
 */
public interface ValueMapper {
    Object getDefaultValue();

    boolean isValid(Object value);

    /** A value handed to the measurement logger; it is logged as it is. */
    static Object wrap(Object value) {
        return value;
    }
}
