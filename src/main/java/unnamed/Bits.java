package unnamed;

/** Bit-field reads of HWP record properties. */
public final class Bits {
    private Bits() {
    }

    /** Whether bit (0 = lowest) of value is 1. */
    public static boolean isSet(int bit, long value) {
        return ((value >>> bit) & 1L) != 0L;
    }

    /** Bits from..to (inclusive) of value, shifted down to bit 0. */
    public static int range(int from, int to, long value) {
        long mask = (1L << (to - from + 1)) - 1L;
        return (int) ((value >>> from) & mask);
    }
}
