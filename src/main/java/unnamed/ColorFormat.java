/*
 * Holds one ARGB colour and converts between it and "#" hex text: format writes eight uppercase
 * digits, parseOrNull reads the short and long forms, and equality and hash follow the int alone.
 */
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
        // A negative int prints as its unsigned bits, so opaque black 0xFF000000 gives
        // "#FF000000".
        return String.format("#%08X", argb);
    }

    public static String toHexString(int argb) {
        return format(argb);
    }

    public static String toHex(int argb) {
        return format(argb);
    }

    /** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" as a colour; null for anything else. */
    public static ColorFormat parseOrNull(String text) {
        if (text == null || text.length() < 2 || text.charAt(0) != '#') {
            return null;
        }
        String hex = text.substring(1);
        StringBuilder argb = new StringBuilder(8);
        // Each branch builds eight hex digits: "#F0A" gets an ff alpha and each digit doubled,
        // giving "ffFF00AA".
        switch (hex.length()) {
            case 3:
            case 4:
                if (hex.length() == 3) {
                    argb.append("ff");
                }
                for (int i = 0; i < hex.length(); i++) {
                    argb.append(hex.charAt(i)).append(hex.charAt(i));
                }
                break;
            case 6:
                argb.append("ff").append(hex);
                break;
            case 8:
                argb.append(hex);
                break;
            default:
                return null;
        }
        try {
            // Long parsing is needed because eight digits from 80000000 up overflow an int; the
            // cast keeps the low 32 bits, so "ffFF00AA" becomes 0xFFFF00AA.
            return new ColorFormat((int) Long.parseLong(argb.toString(), 16));
        } catch (NumberFormatException e) {
            // Text with a non-hex digit ends here.
            return null;
        }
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
