/*
 * Builds fixed-size tables of the glyphs hwplib renders for the numbers 1 to n in each paragraph
 * number format, once, when the class loads. Roman numerals are rendered on demand instead. All
 * text comes from ParaHeadNumber.toString, so these glyphs match hwplib's own heading numbers.
 */
package unnamed;

import kr.dogfoot.hwplib.object.docinfo.numbering.ParagraphNumberFormat;
import kr.dogfoot.hwplib.tool.textextractor.paraHead.ParaHeadNumber;

/**
 * The glyph cycles of the HWP number formats PageLabelResolver indexes (count - 1 modulo the
 * cycle), taken from hwplib's ParaHeadNumber; digitWords and digitSymbols are one to ten.
 */
public final class NumberGlyphs {
    /**
     * Index i holds the glyph for number i + 1. A caller with count c reads index (c - 1) modulo
     * the table length. For example, count 21 in this 20-entry table gives index 0, the glyph for
     * 1.
     */
    public static final String[] cycle20 = table(20, ParagraphNumberFormat.CircledNumber);
    public static final String[] letters26First = table(26, ParagraphNumberFormat.CircledUppercaseAlphabet);
    public static final String[] letters26Second = table(26, ParagraphNumberFormat.CircledLowercaseAlphabet);
    public static final String[] cycle84 = table(84, ParagraphNumberFormat.Hangul);
    public static final String[] cycle14First = table(14, ParagraphNumberFormat.CircledHangul);
    public static final String[] cycle14Second = table(14, ParagraphNumberFormat.HangulJamo);
    public static final String[] cycle14Third = table(14, ParagraphNumberFormat.CircledHangulJamo);
    public static final String[] digitWords = table(10, ParagraphNumberFormat.HangulNumber);
    public static final String[] digitSymbols = table(10, ParagraphNumberFormat.HanjaNumber);
    public static final String[] cycle10First = table(10, ParagraphNumberFormat.CircledHanjaNumber);
    public static final String[] cycle10Second = table(10, ParagraphNumberFormat.SibGanHangul);
    public static final String[] cycle10Third = table(10, ParagraphNumberFormat.SibGanHanja);

    private NumberGlyphs() {
    }

    /** A roman numeral, upper or lower case. */
    public static String numeral(int value, boolean upper) {
        // Renders the given value itself rather than reading a table, so the result is not limited
        // to a fixed cycle.
        return ParaHeadNumber.toString(value,
                upper ? ParagraphNumberFormat.UppercaseRomanNumber : ParagraphNumberFormat.LowercaseRomanNumber);
    }

    /**
     * Loops i from 0 to size - 1 and stores the format's text for i + 1. Index 0 is therefore the
     * glyph for 1, and the last index is the glyph for size.
     */
    private static String[] table(int size, ParagraphNumberFormat format) {
        String[] glyphs = new String[size];
        for (int i = 0; i < size; i++) {
            glyphs[i] = ParaHeadNumber.toString(i + 1, format);
        }
        return glyphs;
    }
}
