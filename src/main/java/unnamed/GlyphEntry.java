package unnamed;

/**
 * HWPX model object (glyph entry); its reader fills the fields.
 */
public class GlyphEntry extends ContentHolder2 {

    @Override
    public GlyphEntry copy() {
        GlyphEntry copy = new GlyphEntry();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public GlyphEntry copyInstance() {
        return copy();
    }
}
