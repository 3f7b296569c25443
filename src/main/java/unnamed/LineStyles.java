package unnamed;

/**
 * HWP line style codes (tab fills, memo shape lines), read as unsigned bytes.
 */
public final class LineStyles {
    private LineStyles() {
    }

    public static int lineType(byte code) {
        return code & 0xFF;
    }

    public static int lineShape(byte code) {
        return code & 0xFF;
    }
}
