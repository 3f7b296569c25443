package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The UI kit's card storage database as its schema code sees it (the kit's wrapper of an Android
 * SQLiteDatabase): DatabaseHolder.wrap makes one per opened database.
 */
public final class WrappedDatabase {
    public final SQLiteDatabase database;
    /** The connection manager that opened it, which a read gives it back to (QuerySource); may be null. */
    public final DatabaseConnectionManager manager;

    public WrappedDatabase(SQLiteDatabase database) {
        this(database, null);
    }

    public WrappedDatabase(SQLiteDatabase database, DatabaseConnectionManager manager) {
        this.database = database;
        this.manager = manager;
    }
}
