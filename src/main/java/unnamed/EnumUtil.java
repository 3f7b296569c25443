package unnamed;

/**
 * Helpers of enums turned into ints by the release optimiser: an enum of n constants is 1..n,
 * ordinal(value) is value - 1.
 */
public final class EnumUtil {
    private EnumUtil() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The format code of a value of an enum whose codes follow its order from 0 (as HWP alignments do). */
    public static int code(int value) {
        return ordinal(value);
    }
}
