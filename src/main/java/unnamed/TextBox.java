package unnamed;

/**
 * The text drawn inside a drawing object (rectangle, ellipse, polygon). The renaming gave one
 * name to the HWPX parser's drawText (its paragraphs in content, read by HwpxReader) and to the
 * HWP reader's text box (paragraphs, read by HwpReader as a ParagraphList).
 */
public final class TextBox {
    public ParagraphList content;
    public Object paragraphs;
}
