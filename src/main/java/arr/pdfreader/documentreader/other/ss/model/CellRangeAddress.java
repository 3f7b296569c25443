/*
 * Immutable bounds of one merged range, rows and columns both inclusive; Row.getCell sends a
 * covered cell to the cell at the first row and first column.
 */
package arr.pdfreader.documentreader.other.ss.model;

/** A rectangle of cells, inclusive at both ends (a merged range). */
public class CellRangeAddress {
    private final int firstRow;
    private final int firstColumn;
    private final int lastRow;
    private final int lastColumn;

    /**
     * Arguments go row, column, row, column: (2, 1, 3, 4) covers rows 2 to 3 and columns 1 to 4.
     */
    public CellRangeAddress(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        this.firstRow = firstRow;
        this.firstColumn = firstColumn;
        this.lastRow = lastRow;
        this.lastColumn = lastColumn;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getLastColumn() {
        return lastColumn;
    }
}
