/*
 * Translates typed formatting values to and from the integer slots of an IAttributeSet, with one
 * fixed short id per attribute, so an element's whole format lives in one flat set. Each setter
 * writes its id, and each getter reads through get, which turns the set's unset marker into a
 * default for that attribute, so an empty set reads as 12 points, black, left aligned and
 * unindented. Booleans are stored as 1 or 0 and floats as their IEEE bit pattern. The single
 * shared instance has no state of its own, so calls may come for any element in any order.
 */
package arr.pdfreader.documentreader.other.simpletext.model;

/**
 * Reads and writes the formatting attributes of the word-processing model on an element's
 * IAttributeSet. Lengths are in twips (1/20 point), font sizes in points, colours ARGB.
 */
public final class AttrManage {
    /**
     * Holds no state, so one shared instance serves every document.
     */
    private static final AttrManage INSTANCE = new AttrManage();

    // Attribute ids: font 0-15, paragraph 100-115, page 200-215, table 300-.
    static final short FONT_SIZE = 0;
    /**
     * Sizes are whole ints, so 10.5 pt is stored as FONT_SIZE 10 with FONT_SIZE_HALF 1.
     */
    static final short FONT_SIZE_HALF = 1;
    static final short FONT_NAME = 2;
    static final short FONT_COLOR = 3;
    static final short FONT_BOLD = 4;
    static final short FONT_ITALIC = 5;
    static final short FONT_UNDERLINE = 6;
    static final short FONT_STRIKE = 7;
    static final short FONT_SCRIPT = 8;
    static final short PARA_HORIZONTAL_ALIGN = 100;
    static final short PARA_INDENT_LEFT = 101;
    static final short PARA_INDENT_RIGHT = 102;
    static final short PARA_SPECIAL_INDENT = 103;
    static final short PARA_BEFORE = 104;
    static final short PARA_AFTER = 105;
    static final short PARA_LINE_SPACE_TYPE = 106;
    static final short PARA_LINE_SPACE = 107;
    static final short PAGE_WIDTH = 200;
    static final short PAGE_HEIGHT = 201;
    static final short PAGE_MARGIN_LEFT = 202;
    static final short PAGE_MARGIN_RIGHT = 203;
    static final short PAGE_MARGIN_TOP = 204;
    static final short PAGE_MARGIN_BOTTOM = 205;
    static final short PARA_LEVEL = 108;
    static final short TABLE_ROW_HEIGHT = 300;
    static final short TABLE_TOP_BORDER = 301;
    static final short TABLE_TOP_BORDER_COLOR = 302;
    static final short TABLE_LEFT_BORDER = 303;
    static final short TABLE_LEFT_BORDER_COLOR = 304;
    static final short TABLE_BOTTOM_BORDER = 305;
    static final short TABLE_BOTTOM_BORDER_COLOR = 306;
    static final short TABLE_RIGHT_BORDER = 307;
    static final short TABLE_RIGHT_BORDER_COLOR = 308;
    static final short TABLE_CELL_BACKGROUND = 309;
    static final short TABLE_CELL_WIDTH = 310;
    static final short TABLE_VER_MERGED = 311;
    static final short TABLE_VER_FIRST_MERGED = 312;
    static final short TABLE_CELL_VER_ALIGN = 313;

    private AttrManage() {
    }

    public static AttrManage instance() {
        return INSTANCE;
    }

    /**
     * Treats Integer.MIN_VALUE as not set and returns the default instead, so a real value equal
     * to it, such as the colour 0x80000000, reads back as the default. Example: with FONT_SIZE
     * unset getAttribute gives MIN_VALUE and getFontSize returns 12; after setFontSize(attr, 9) it
     * returns 9.
     */
    private static int get(IAttributeSet attr, short id, int defaultValue) {
        int value = attr.getAttribute(id);
        return value == Integer.MIN_VALUE ? defaultValue : value;
    }

    public void setFontSize(IAttributeSet attr, int points) {
        attr.setAttribute(FONT_SIZE, points);
    }

    /** Points, 12 when not set. */
    public int getFontSize(IAttributeSet attr) {
        return get(attr, FONT_SIZE, 12);
    }

    /** Whether the size is half a point more than getFontSize says. */
    public void setFontSizeHalf(IAttributeSet attr, boolean half) {
        // getFontSize does not add this half point, so code drawing the size has to read
        // FONT_SIZE_HALF itself.
        attr.setAttribute(FONT_SIZE_HALF, half ? 1 : 0);
    }

    /** An index of FontTypefaceManage. */
    public void setFontName(IAttributeSet attr, int index) {
        // Pass the result of FontTypefaceManage.addFontName; its -1 for a missing name matches the
        // getter's default, so both mean no font.
        attr.setAttribute(FONT_NAME, index);
    }

    public int getFontName(IAttributeSet attr) {
        return get(attr, FONT_NAME, -1);
    }

    public void setFontColor(IAttributeSet attr, int argb) {
        attr.setAttribute(FONT_COLOR, argb);
    }

    /** ARGB, black when not set. */
    public int getFontColor(IAttributeSet attr) {
        return get(attr, FONT_COLOR, 0xFF000000);
    }

    public void setFontBold(IAttributeSet attr, boolean bold) {
        attr.setAttribute(FONT_BOLD, bold ? 1 : 0);
    }

    public boolean getFontBold(IAttributeSet attr) {
        // Only a stored 1 counts as true; 0, unset, or any other number reads as not bold.
        return get(attr, FONT_BOLD, 0) == 1;
    }

    public void setFontItalic(IAttributeSet attr, boolean italic) {
        attr.setAttribute(FONT_ITALIC, italic ? 1 : 0);
    }

    public boolean getFontItalic(IAttributeSet attr) {
        return get(attr, FONT_ITALIC, 0) == 1;
    }

    /** 0 none, 1 single, other values other line kinds. */
    public void setFontUnderline(IAttributeSet attr, int type) {
        attr.setAttribute(FONT_UNDERLINE, type);
    }

    public int getFontUnderline(IAttributeSet attr) {
        return get(attr, FONT_UNDERLINE, 0);
    }

    public void setFontStrike(IAttributeSet attr, boolean strike) {
        attr.setAttribute(FONT_STRIKE, strike ? 1 : 0);
    }

    public boolean getFontStrike(IAttributeSet attr) {
        return get(attr, FONT_STRIKE, 0) == 1;
    }

    /** 0 baseline, 1 superscript, 2 subscript. */
    public void setFontScript(IAttributeSet attr, int script) {
        attr.setAttribute(FONT_SCRIPT, script);
    }

    public int getFontScript(IAttributeSet attr) {
        return get(attr, FONT_SCRIPT, 0);
    }

    /** 0 left, 1 centre, 2 right, 3 justified. */
    public void setParaHorizontalAlign(IAttributeSet attr, int align) {
        attr.setAttribute(PARA_HORIZONTAL_ALIGN, align);
    }

    public int getParaHorizontalAlign(IAttributeSet attr) {
        return get(attr, PARA_HORIZONTAL_ALIGN, 0);
    }

    public void setParaIndentLeft(IAttributeSet attr, int twips) {
        attr.setAttribute(PARA_INDENT_LEFT, twips);
    }

    public int getParaIndentLeft(IAttributeSet attr) {
        return get(attr, PARA_INDENT_LEFT, 0);
    }

    public void setParaIndentRight(IAttributeSet attr, int twips) {
        attr.setAttribute(PARA_INDENT_RIGHT, twips);
    }

    /** First-line indent (negative: hanging). */
    public void setParaSpecialIndent(IAttributeSet attr, int twips) {
        // A quarter-inch hanging indent is -360 twips, since an inch is 1440 twips.
        attr.setAttribute(PARA_SPECIAL_INDENT, twips);
    }

    public void setParaBefore(IAttributeSet attr, int twips) {
        attr.setAttribute(PARA_BEFORE, twips);
    }

    public void setParaAfter(IAttributeSet attr, int twips) {
        attr.setAttribute(PARA_AFTER, twips);
    }

    /** 3 exact (twips), 4 at least (twips), 5 a multiple of single spacing. */
    public void setParaLineSpaceType(IAttributeSet attr, int type) {
        // The type decides how the setParaLineSpace value is read: with 3 or 4 it is twips, with 5
        // it is a factor such as 1.5.
        attr.setAttribute(PARA_LINE_SPACE_TYPE, type);
    }

    public void setParaLineSpace(IAttributeSet attr, float value) {
        // Stores the float's IEEE bits so the int slot can carry fractions; 1.5f is stored as
        // 0x3FC00000 and reads back with Float.intBitsToFloat. The bits of -0.0f are 0x80000000,
        // equal to Integer.MIN_VALUE, so that value reads as unset.
        attr.setAttribute(PARA_LINE_SPACE, Float.floatToIntBits(value));
    }

    public void setPageWidth(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_WIDTH, twips);
    }

    public void setPageHeight(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_HEIGHT, twips);
    }

    public void setPageMarginLeft(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_MARGIN_LEFT, twips);
    }

    public void setPageMarginRight(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_MARGIN_RIGHT, twips);
    }

    public void setPageMarginTop(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_MARGIN_TOP, twips);
    }

    public void setPageMarginBottom(IAttributeSet attr, int twips) {
        attr.setAttribute(PAGE_MARGIN_BOTTOM, twips);
    }

    /** Page size and margins of a section, in twips; unset ones are US Letter with 1-inch margins. */
    public int getPageWidth(IAttributeSet attr) {
        // 12240 twips is 612 points, or 8.5 inches at 1440 twips an inch; the default height of
        // 15840 is 11 inches.
        return get(attr, PAGE_WIDTH, 12240);
    }

    public int getPageHeight(IAttributeSet attr) {
        return get(attr, PAGE_HEIGHT, 15840);
    }

    public int getPageMarginLeft(IAttributeSet attr) {
        // With both side margins at their 1440 default, the text width on a default page is 12240
        // - 2 * 1440 = 9360 twips, or 6.5 inches.
        return get(attr, PAGE_MARGIN_LEFT, 1440);
    }

    public int getPageMarginRight(IAttributeSet attr) {
        return get(attr, PAGE_MARGIN_RIGHT, 1440);
    }

    public int getPageMarginTop(IAttributeSet attr) {
        return get(attr, PAGE_MARGIN_TOP, 1440);
    }

    public int getPageMarginBottom(IAttributeSet attr) {
        return get(attr, PAGE_MARGIN_BOTTOM, 1440);
    }

    public void setTableRowHeight(IAttributeSet attr, int twips) {
        attr.setAttribute(TABLE_ROW_HEIGHT, twips);
    }

    /** Nesting level of a paragraph (1 inside a table cell). */
    public void setParaLevel(IAttributeSet attr, int level) {
        attr.setAttribute(PARA_LEVEL, level);
    }

    /** Border widths are in eighths of a point, colours ARGB. */
    public void setTableTopBorder(IAttributeSet attr, int eighths) {
        // A half-point line is 4 eighths and a 1.5-point line is 12.
        attr.setAttribute(TABLE_TOP_BORDER, eighths);
    }

    public void setTableTopBorderColor(IAttributeSet attr, int argb) {
        attr.setAttribute(TABLE_TOP_BORDER_COLOR, argb);
    }

    public void setTableLeftBorder(IAttributeSet attr, int eighths) {
        attr.setAttribute(TABLE_LEFT_BORDER, eighths);
    }

    public void setTableLeftBorderColor(IAttributeSet attr, int argb) {
        attr.setAttribute(TABLE_LEFT_BORDER_COLOR, argb);
    }

    public void setTableBottomBorder(IAttributeSet attr, int eighths) {
        attr.setAttribute(TABLE_BOTTOM_BORDER, eighths);
    }

    public void setTableBottomBorderColor(IAttributeSet attr, int argb) {
        attr.setAttribute(TABLE_BOTTOM_BORDER_COLOR, argb);
    }

    public void setTableRightBorder(IAttributeSet attr, int eighths) {
        attr.setAttribute(TABLE_RIGHT_BORDER, eighths);
    }

    public void setTableRightBorderColor(IAttributeSet attr, int argb) {
        attr.setAttribute(TABLE_RIGHT_BORDER_COLOR, argb);
    }

    public void setTableCellBackground(IAttributeSet attr, int argb) {
        // ARGB like the font colour, so the alpha byte counts: 0xFFFFFF00 is opaque yellow, while
        // 0x00FFFF00 has zero alpha.
        attr.setAttribute(TABLE_CELL_BACKGROUND, argb);
    }

    public void setTableCellWidth(IAttributeSet attr, int twips) {
        attr.setAttribute(TABLE_CELL_WIDTH, twips);
    }

    /** The cell is part of a vertical merge. */
    public void setTableVerMerged(IAttributeSet attr, boolean merged) {
        // Together with setTableVerFirstMerged this tells the cell that holds a merge's content
        // apart from the cells it covers: every merged cell gets 1 here, and only the first also
        // gets 1 there.
        attr.setAttribute(TABLE_VER_MERGED, merged ? 1 : 0);
    }

    /** The cell starts its vertical merge (it holds the content). */
    public void setTableVerFirstMerged(IAttributeSet attr, boolean first) {
        attr.setAttribute(TABLE_VER_FIRST_MERGED, first ? 1 : 0);
    }

    /** 0 top, 1 centre, 2 bottom. */
    public void setTableCellVerAlign(IAttributeSet attr, int align) {
        attr.setAttribute(TABLE_CELL_VER_ALIGN, align);
    }
}
