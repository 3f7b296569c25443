package unnamed;

/**
 * A font-family resource made of font files (FontFileEntry).
 */
public final class FontFamilyFilesEntry {
    public final FontFileEntry[] entries;

    public FontFamilyFilesEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
