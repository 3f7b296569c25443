package unnamed;

/**
 * HWP alternate font types by 1-based ordinal: 1 unknown (0), 2 TrueType (1), 3 HFT (2).
 */
public final class AltFontTypes {
    private AltFontTypes() {
    }

    public static int code(int ordinal) {
        return ordinal - 1;
    }
}
