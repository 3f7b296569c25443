package unnamed;

/**
 * A colour value of the UI kit's expressions: an ARGB int, written as "#AARRGGBB".
 */
public final class ColorFormat {
    public final int value;

    public ColorFormat(int value) {
        this.value = value;
    }

    public static String format(int argb) {
        return String.format("#%08X", argb);
    }

    public static String toHexString(int argb) {
        return format(argb);
    }

    public static String toHex(int argb) {
        return format(argb);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFormat && ((ColorFormat) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
