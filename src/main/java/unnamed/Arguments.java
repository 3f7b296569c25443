package unnamed;

/**
 * Small helpers the optimiser outlined from many classes: enum-name prefix tests (the toast
 * helpers' "EDIT_" check), error-message text, null checks and two float formulas.
 */
public final class Arguments {
    private Arguments() {
    }

    // --- the name of a tensor data type code (1 FLOAT32 .. 8 INT8), for error messages ---
    public static String q(int dataType) {
        switch (dataType) {
            case 1: return "FLOAT32";
            case 2: return "INT32";
            case 3: return "UINT8";
            case 4: return "INT64";
            case 5: return "STRING";
            case 6: return "BOOL";
            case 7: return "INT16";
            case 8: return "INT8";
            default: return "null";
        }
    }

    // --- Kotlin's name.startsWith(prefix, ignoreCase) on an enum constant ---

    public static boolean hasPrefix(Enum<?> value, String prefix, boolean ignoreCase) {
        return StringHelper.startsWith(value.name(), prefix, ignoreCase);
    }

    public static boolean nameStartsWith(Enum<?> value, String prefix, boolean ignoreCase) {
        return hasPrefix(value, prefix, ignoreCase);
    }

    public static boolean build(Enum<?> value, String prefix, boolean ignoreCase) {
        return hasPrefix(value, prefix, ignoreCase);
    }

    public static boolean matchesPrefix(Enum<?> value, String prefix, boolean ignoreCase) {
        return hasPrefix(value, prefix, ignoreCase);
    }

    public static boolean matchesName(Enum<?> value, String prefix, boolean ignoreCase) {
        return hasPrefix(value, prefix, ignoreCase);
    }

    public static boolean startsWith(Enum<?> value, String prefix, boolean ignoreCase) {
        return hasPrefix(value, prefix, ignoreCase);
    }

    // --- (a - b) * fraction + c: a value between two ends ---

    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** (a * b / c) * d, e.g. an opacity percentage applied to an alpha out of 255. */
    public static float scale(float a, float b, float c, float d) {
        return a * b / c * d;
    }

    // --- messages ---

    /** The label, then the class of the object that was not expected. */
    public static String describe(Object value, String prefix) {
        return prefix + value.getClass().getName();
    }

    public static String buildMessage(Object value, String prefix) {
        return describe(value, prefix);
    }

    public static String concatWith(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static void requireNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
    }
}
