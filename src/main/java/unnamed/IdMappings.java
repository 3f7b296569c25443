package unnamed;

/**
 * The counts of an HWP document's id-mapped objects the reader needs: face names per language
 * (they decide which list a face name joins) and paragraph shapes.
 */
public final class IdMappings {
    public int hangulFontCount;
    public int latinFontCount;
    public int hanjaFontCount;
    public int japaneseFontCount;
    public int otherFontCount;
    public int symbolFontCount;
    public int userFontCount;
    public int paraShapeCount;
}
