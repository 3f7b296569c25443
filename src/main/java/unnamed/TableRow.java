package unnamed;

import java.util.ArrayList;

/** The cells (TableCell2) of one table row. */
public final class TableRow {
    public final ArrayList<TableCell2> cells = new ArrayList<>();
}
