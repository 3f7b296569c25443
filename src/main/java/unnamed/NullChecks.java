package unnamed;

/**
 * A third copy of Kotlin's null checks the optimiser kept apart; each hands on to
 * {@link ArgChecks} or throws as the Kotlin runtime does.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        ArgChecks.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullArgument(String paramName) {
        ArgChecks.throwParameterIsNull(paramName);
    }

    public static void checkNotNull(Object value) {
        ArgChecks.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        return ArgChecks.areEqual(a, b);
    }
}
