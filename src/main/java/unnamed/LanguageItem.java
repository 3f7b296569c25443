package unnamed;

/** One row of the language picker: the name shown, its icon, and whether the icon is tinted. */
public final class LanguageItem {
    public final String name;
    public final int iconRes;
    /** Set for the system-default row, whose icon is a tinted glyph rather than a flag. */
    public final boolean tinted;

    public LanguageItem(String name, int iconRes, boolean tinted) {
        this.name = name;
        this.iconRes = iconRes;
        this.tinted = tinted;
    }
}
