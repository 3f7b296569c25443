package unnamed;

/**
 * A database as DelegatedCallInvoker kind 5 closes it (Room's database close: cancel its scope,
 * release, close the connection pool). Both fields are set when the database opens; nothing in
 * the tree builds one, so release is left to the subclass.
 */
public abstract class DatabaseHelper {
    public ContextScope coroutineScope;
    public ConnectionManager2 connectionManager;

    public abstract void release();
}
