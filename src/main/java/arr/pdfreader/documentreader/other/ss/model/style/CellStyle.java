package arr.pdfreader.documentreader.other.ss.model.style;

/**
 * A cell style of the workbook, by index: its font (an index of the workbook's fonts), number
 * format, alignment, borders (weights and palette colour indices) and fill.
 */
public class CellStyle {
    private short index;
    private short fontIndex;
    private short numberFormatID;
    private String formatCode;
    private String horizontalAlign;
    private String verticalAlign;
    private boolean wrapText;
    private short indent;
    private short rotation;
    private short borderLeft;
    private short borderRight;
    private short borderTop;
    private short borderBottom;
    private short borderLeftColorIdx;
    private short borderRightColorIdx;
    private short borderTopColorIdx;
    private short borderBottomColorIdx;
    private byte fillPatternType;
    private int fgColor;
    private int bgColor;

    public short getIndex() {
        return index;
    }

    public void setIndex(short index) {
        this.index = index;
    }

    public short getFontIndex() {
        return fontIndex;
    }

    public void setFontIndex(short fontIndex) {
        this.fontIndex = fontIndex;
    }

    /** The built-in number format id (0 General, 14 a date, ...; 164 and up custom). */
    public short getNumberFormatID() {
        return numberFormatID;
    }

    public void setNumberFormatID(short id) {
        numberFormatID = id;
    }

    /** The format string of the number format, e.g. "0.00%" or "m/d/yy"; null for General. */
    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    /** As the file names it ("Left", "Center", "Right", ...). */
    public String getHorizontalAlign() {
        return horizontalAlign;
    }

    public void setHorizontalAlign(String align) {
        horizontalAlign = align;
    }

    public void setVerticalAlign(String align) {
        verticalAlign = align;
    }

    public void setWrapText(boolean wrap) {
        wrapText = wrap;
    }

    public void setIndent(short indent) {
        this.indent = indent;
    }

    public void setRotation(short rotation) {
        this.rotation = rotation;
    }

    public void setBorderLeft(short weight) {
        borderLeft = weight;
    }

    public void setBorderRight(short weight) {
        borderRight = weight;
    }

    public void setBorderTop(short weight) {
        borderTop = weight;
    }

    public void setBorderBottom(short weight) {
        borderBottom = weight;
    }

    public void setBorderLeftColorIdx(short color) {
        borderLeftColorIdx = color;
    }

    public void setBorderRightColorIdx(short color) {
        borderRightColorIdx = color;
    }

    public void setBorderTopColorIdx(short color) {
        borderTopColorIdx = color;
    }

    public void setBorderBottomColorIdx(short color) {
        borderBottomColorIdx = color;
    }

    /** 0 no fill, 1 solid. */
    public byte getFillPatternType() {
        return fillPatternType;
    }

    public void setFillPatternType(byte type) {
        fillPatternType = type;
    }

    /** Fill colours, ARGB. */
    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int color) {
        fgColor = color;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }
}
