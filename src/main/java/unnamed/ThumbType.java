package unnamed;

/**
 * How a document's type is drawn in lists and cards: the badge text and colours, the icon that
 * replaces the thumbnail (0 = the thumbnail frame is used) and the glyph shown in the frame until
 * a thumbnail is ready. Colours are the same pairs as the type tabs (DoksyTypeTabs).
 */
public final class ThumbType {
    public final String label;
    public final int labelColor;
    public final int badgeColor;
    public final int iconRes;
    public final int glyphRes;

    public ThumbType(String label, int labelColor, int badgeColor, int iconRes, int glyphRes) {
        this.label = label;
        this.labelColor = labelColor;
        this.badgeColor = badgeColor;
        this.iconRes = iconRes;
        this.glyphRes = glyphRes;
    }
}
