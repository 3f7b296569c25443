/*
 * Immutable width, style and visibility of an inclusive run of columns; Sheet.getColumnPixelWidth
 * uses the first added ColumnInfo whose run holds the column, else the sheet default.
 */
package arr.pdfreader.documentreader.other.ss.model.sheetProperty;

/** Width (pixels), style and visibility of a run of columns. */
public class ColumnInfo {
    private final int firstCol;
    private final int lastCol;
    private final float colWidth;
    private final int style;
    /**
     * When true, Sheet reports width 0 for these columns whatever colWidth holds.
     */
    private final boolean hidden;

    public ColumnInfo(int firstCol, int lastCol, float colWidth, int style, boolean hidden) {
        this.firstCol = firstCol;
        this.lastCol = lastCol;
        this.colWidth = colWidth;
        this.style = style;
        this.hidden = hidden;
    }

    public int getFirstCol() {
        return firstCol;
    }

    public int getLastCol() {
        return lastCol;
    }

    public float getColWidth() {
        return colWidth;
    }

    public int getStyle() {
        return style;
    }

    public boolean isHidden() {
        return hidden;
    }
}
