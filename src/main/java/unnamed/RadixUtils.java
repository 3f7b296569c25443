package unnamed;

/**
 * Kotlin's radix check for number-to-text conversions.
 */
public final class RadixUtils {
    private RadixUtils() {
    }

    /** Returns the radix when it is within 2..36, else throws IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
