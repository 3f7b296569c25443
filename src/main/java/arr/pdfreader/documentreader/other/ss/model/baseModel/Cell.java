package arr.pdfreader.documentreader.other.ss.model.baseModel;

/** One cell of a sheet. */
public class Cell {
    protected int rowNumber;
    protected int colNumber;
    protected String cellContent;

    public Cell(int rowNumber, int colNumber) {
        this.rowNumber = rowNumber;
        this.colNumber = colNumber;
    }

    public int getRowNumber() {
        return rowNumber;
    }

    public int getColNumber() {
        return colNumber;
    }

    /** The cell's text as shown. */
    public String getCellContent() {
        return cellContent;
    }

    public void setCellContent(String content) {
        cellContent = content;
    }
}
