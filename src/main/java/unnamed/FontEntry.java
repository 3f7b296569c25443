package unnamed;

/**
 * A font of a converted fixed-layout document: the CSS family name it is registered under and the
 * style text (font-family list) that text objects using it get.
 */
public final class FontEntry {
    public final String cssName;
    public final String style;

    public FontEntry(String cssName, String style) {
        this.cssName = cssName;
        this.style = style;
    }
}
