package unnamed;

/**
 * The file picker's protection filter by tool (the release build's enum switch table): code 9 for
 * a tool that needs unprotected files (lock), 10 for one that needs password-protected files
 * (unlock), 0 for every other tool.
 */
public final class PdfToolTypeSwitchMap {
    public static final int[] ordinalCodes = new int[PdfToolType.values().length];

    static {
        ordinalCodes[PdfToolType.LOCK.ordinal()] = 9;
        ordinalCodes[PdfToolType.UNLOCK.ordinal()] = 10;
    }

    private PdfToolTypeSwitchMap() {
    }
}
