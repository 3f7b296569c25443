package arr.pdfreader.documentreader.other.ss.model.baseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import arr.pdfreader.documentreader.other.ss.model.CellRangeAddress;
import arr.pdfreader.documentreader.other.ss.model.sheetProperty.ColumnInfo;

/** One sheet of a workbook: rows by number, column widths, merged ranges. Sizes are in pixels. */
public class Sheet {
    /** State when the reader has finished the sheet. */
    public static final short STATE_READ_FINISHED = 2;

    protected String sheetName;
    protected final List<Cell> cells = new ArrayList<>();
    protected final TreeMap<Integer, Row> rows = new TreeMap<>();
    protected final List<ColumnInfo> columnInfos = new ArrayList<>();
    protected final List<CellRangeAddress> mergeRanges = new ArrayList<>();
    protected Workbook workbook;
    protected short sheetType;
    protected short state;
    protected int defaultRowHeight = 18;
    protected int defaultColWidth = 72;

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String name) {
        sheetName = name;
    }

    public Workbook getWorkbook() {
        return workbook;
    }

    public void setWorkbook(Workbook workbook) {
        this.workbook = workbook;
    }

    /** 0 a work sheet; other kinds (charts) have no cells. */
    public short getSheetType() {
        return sheetType;
    }

    public void setSheetType(short sheetType) {
        this.sheetType = sheetType;
    }

    public short getState() {
        return state;
    }

    public void setState(short state) {
        this.state = state;
    }

    public int getDefaultRowHeight() {
        return defaultRowHeight;
    }

    public void setDefaultRowHeight(int height) {
        defaultRowHeight = height;
    }

    public int getDefaultColWidth() {
        return defaultColWidth;
    }

    public void setDefaultColWidth(int width) {
        defaultColWidth = width;
    }

    public void addCell(Cell cell) {
        cells.add(cell);
    }

    /** Adds a row; its cells become searchable. A row added again under its number replaces it. */
    public void addRow(Row row) {
        Row old = rows.put(row.getRowNumber(), row);
        if (old != null) {
            cells.removeAll(old.getCells());
        }
        cells.addAll(row.getCells());
    }

    public Row getRow(int rowNumber) {
        return rows.get(rowNumber);
    }

    /** The rows in row-number order. */
    public java.util.Collection<Row> getRows() {
        return rows.values();
    }

    public int getPhysicalNumberOfRows() {
        return rows.size();
    }

    public void addColumnInfo(ColumnInfo info) {
        columnInfos.add(info);
    }

    /** Width in pixels of the column: its ColumnInfo's, else the default. */
    public float getColumnPixelWidth(int column) {
        for (ColumnInfo info : columnInfos) {
            if (column >= info.getFirstCol() && column <= info.getLastCol()) {
                return info.isHidden() ? 0 : info.getColWidth();
            }
        }
        return defaultColWidth;
    }

    /** Adds a merged range and returns the number of ranges, so the new one's index is that minus one. */
    public int addMergeRange(CellRangeAddress range) {
        mergeRanges.add(range);
        return mergeRanges.size();
    }

    public CellRangeAddress getMergeRange(int index) {
        return mergeRanges.get(index);
    }

    /** Every cell holding content, which find searches. */
    public List<Cell> getDataForSearch() {
        return cells;
    }
}
