package unnamed;

/** Hex digit helpers for percent-encoding (Utils2). */
public final class HexUtils {
    private HexUtils() {}

    /** Value of a hex digit, or -1 when the char is not one. */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
