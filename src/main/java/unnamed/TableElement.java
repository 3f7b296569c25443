package unnamed;

import java.util.ArrayList;

/**
 * An HWPX table (hp:tbl), a shape object: its row and column counts and its rows (hp:tr), each a
 * CopyableChildList of TableCell.
 */
public class TableElement extends BaseFilter {
    public Integer rowCount;
    public Integer columnCount;
    public ArrayList rows = new ArrayList();

    @Override
    public TableElement copy() {
        TableElement copy = new TableElement();
        copy.rowCount = this.rowCount;
        copy.columnCount = this.columnCount;
        for (Object row : this.rows) {
            copy.rows.add(((CopyableChildList) row).copy());
        }
        copy.copyFrom((BaseFilter) this);
        return copy;
    }
}
