package arr.pdfreader.documentreader.other.ss.model.baseModel;

import java.util.Collection;
import java.util.TreeMap;

/** One row of a sheet: its cells by column number. */
public class Row {
    private final TreeMap<Integer, Cell> cells = new TreeMap<>();
    private int rowNumber;
    private Sheet sheet;
    private int rowStyle;
    private float rowPixelHeight;
    private boolean completed;
    private boolean zeroHeight;

    /** capacity: the expected number of cells (0 unknown); a tree map needs no sizing. */
    public Row(int capacity) {
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    public int getRowStyle() {
        return rowStyle;
    }

    public void setRowStyle(int rowStyle) {
        this.rowStyle = rowStyle;
    }

    public float getRowPixelHeight() {
        return rowPixelHeight;
    }

    public void setRowPixelHeight(float height) {
        rowPixelHeight = height;
    }

    /** A hidden row. */
    public boolean isZeroHeight() {
        return zeroHeight;
    }

    public void setZeroHeight(boolean zeroHeight) {
        this.zeroHeight = zeroHeight;
    }

    /** A cell added again in its column replaces the old one. */
    public void addCell(Cell cell) {
        cells.put(cell.getColNumber(), cell);
    }

    /**
     * The cell in the column, or null. With checkMerged, a column inside one of the sheet's merged
     * ranges gives the range's first cell instead.
     */
    public Cell getCell(int column, boolean checkMerged) {
        Cell cell = cells.get(column);
        if (checkMerged && cell != null && cell.getRangeAddressIndex() >= 0 && sheet != null) {
            arr.pdfreader.documentreader.other.ss.model.CellRangeAddress range = sheet.getMergeRange(cell.getRangeAddressIndex());
            Row first = sheet.getRow(range.getFirstRow());
            if (first != null && first.cells.get(range.getFirstColumn()) != null) {
                return first.cells.get(range.getFirstColumn());
            }
        }
        return cell;
    }

    public Collection<Cell> getCells() {
        return cells.values();
    }

    /** Marks the row as filled by its reader. */
    public void completed() {
        completed = true;
    }

    public boolean isCompleted() {
        return completed;
    }
}
