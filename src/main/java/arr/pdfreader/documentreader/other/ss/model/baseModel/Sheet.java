package arr.pdfreader.documentreader.other.ss.model.baseModel;

import java.util.ArrayList;
import java.util.List;

/** One sheet of a workbook. */
public class Sheet {
    protected String sheetName;
    protected final List<Cell> cells = new ArrayList<>();

    public String getSheetName() {
        return sheetName;
    }

    public void setSheetName(String name) {
        sheetName = name;
    }

    public void addCell(Cell cell) {
        cells.add(cell);
    }

    /** Every cell holding content, which find searches. */
    public List<Cell> getDataForSearch() {
        return cells;
    }
}
