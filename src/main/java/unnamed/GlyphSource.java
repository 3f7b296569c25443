package unnamed;

import android.graphics.Typeface;

/**
 * The loaded emoji font (the emoji library's metadata repo, as CoverageTable and
 * EmojiReplacementSpan read it): its typeface, the chars that address each glyph (two per glyph)
 * and the flat-buffer list of glyph metadata.
 */
public final class GlyphSource {
    public final Typeface typeface;
    public final char[] chars;
    public final PlaceholderExtension metadataList;

    public GlyphSource(Typeface typeface, char[] chars, PlaceholderExtension metadataList) {
        this.typeface = typeface;
        this.chars = chars;
        this.metadataList = metadataList;
    }
}
