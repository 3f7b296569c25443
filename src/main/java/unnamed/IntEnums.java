package unnamed;

/**
 * Helpers of enums the optimiser turned into int codes (1..n), and of their hashing.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The codes 1..count, in declaration order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    public static int[] valuesOf(int count) {
        return values(count);
    }

    /** Two codes name the same constant. */
    public static boolean same(int code, int other) {
        return code == other;
    }

    /** The hash of the constant with this code. */
    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }
}
