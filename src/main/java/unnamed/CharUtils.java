package unnamed;

/**
 * A second copy of Kotlin's null and equality intrinsics that the optimiser kept apart; each
 * hands on to {@link ArgChecks}.
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ArgChecks.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return ArgChecks.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return ArgChecks.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return ArgChecks.areEqual(a, b);
    }

    public static void fail(String propertyName) {
        ArgChecks.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        ArgChecks.throwUninitializedPropertyAccessException(propertyName);
    }
}
