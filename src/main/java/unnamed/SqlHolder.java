package unnamed;

/** The open helper's reference to the wrapped database (SqlDatabase), set once the database is opened. */
public final class SqlHolder {
    public SqlDatabase database;
}
