package unnamed;

/**
 * The optimiser stored some enums as plain ints: a constant is its ordinal plus one, and 0 stands
 * for null. These turn such an int back into the ordinal and list the ints of an enum.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }

    public static int ordinalOf(int unboxed) {
        return ordinal(unboxed);
    }

    /** The ints of an enum with count constants, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
