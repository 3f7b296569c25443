package unnamed;

import java.util.ArrayList;

/** A table: its size (TableInfo) and its cells by row. */
public final class TableControl extends HwpControl {
    public TableInfo info;
    public final ArrayList<TableRow> rows = new ArrayList<>();

    public TableControl(long id) {
        super(id);
    }
}
