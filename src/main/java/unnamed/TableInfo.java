package unnamed;

/** A table record: the row and column counts. */
public final class TableInfo {
    public int rowCount;
    public int columnCount;
}
