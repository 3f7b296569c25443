package unnamed;

/**
 * The codes 1..n of an enum the optimiser turned into ints.
 */
public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static int[] values(int count) {
        return IntEnums.values(count);
    }
}
