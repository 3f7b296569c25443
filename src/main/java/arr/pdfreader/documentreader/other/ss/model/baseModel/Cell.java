package arr.pdfreader.documentreader.other.ss.model.baseModel;

/**
 * One cell of a sheet. The type codes are the spreadsheet ones: 0 number, 1 text (an index into
 * the workbook's shared strings), 3 blank (e.g. covered by a merged range), 4 boolean.
 */
public class Cell {
    public static final short CELL_TYPE_NUMERIC = 0;
    public static final short CELL_TYPE_STRING = 1;
    public static final short CELL_TYPE_BLANK = 3;
    public static final short CELL_TYPE_BOOLEAN = 4;

    protected short cellType;
    protected int rowNumber;
    protected int colNumber;
    protected int styleIndex;
    protected int rangeAddressIndex = -1;
    protected Object value;
    protected Sheet sheet;
    protected String cellContent;

    public Cell(short cellType) {
        this.cellType = cellType;
    }

    public short getCellType() {
        return cellType;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public int getColNumber() {
        return colNumber;
    }

    public void setColNumber(int colNumber) {
        this.colNumber = colNumber;
    }

    public void setCellValue(double number) {
        value = number;
    }

    /** For a text cell, the shared-string index. */
    public void setCellValue(int sharedStringIndex) {
        value = sharedStringIndex;
    }

    public void setCellValue(boolean bool) {
        value = bool;
    }

    public void setCellStyle(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public int getCellStyle() {
        return styleIndex;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    /** Index of the sheet's merged range this cell lies in; -1 when none. */
    public int getRangeAddressIndex() {
        return rangeAddressIndex;
    }

    public void setRangeAddressIndex(int index) {
        rangeAddressIndex = index;
    }

    /** The cell's text as shown: numbers without a needless ".0", text from the shared strings. */
    public String getCellContent() {
        if (cellContent != null) {
            return cellContent;
        }
        if (value == null) {
            return "";
        }
        switch (cellType) {
            case CELL_TYPE_NUMERIC: {
                double number = (Double) value;
                // A number format of the cell's style (dates, percentages, ...) as Excel applies it.
                Workbook book = sheet == null ? null : sheet.getWorkbook();
                arr.pdfreader.documentreader.other.ss.model.style.CellStyle style = book == null ? null : book.getCellStyle(styleIndex);
                if (style != null && style.getFormatCode() != null) {
                    return new org.apache.poi.ss.usermodel.DataFormatter(java.util.Locale.US)
                            .formatRawCellContents(number, style.getNumberFormatID(), style.getFormatCode());
                }
                if (number == Math.rint(number) && Math.abs(number) < 1e15) {
                    return Long.toString((long) number);
                }
                return Double.toString(number);
            }
            case CELL_TYPE_STRING: {
                Workbook book = sheet == null ? null : sheet.getWorkbook();
                return book == null ? "" : book.getSharedString((Integer) value);
            }
            case CELL_TYPE_BOOLEAN:
                return ((Boolean) value) ? "TRUE" : "FALSE";
            default:
                return String.valueOf(value);
        }
    }

    public void setCellContent(String content) {
        cellContent = content;
    }
}
