package arr.pdfreader.documentreader.other.ss.util;

/** Colour helpers of the spreadsheet model. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** An opaque ARGB int from the (unsigned) red, green and blue bytes. */
    public static int rgb(byte red, byte green, byte blue) {
        return 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }

    /** An opaque ARGB int from red, green and blue in 0-255. */
    public static int rgb(int red, int green, int blue) {
        return 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }
}
