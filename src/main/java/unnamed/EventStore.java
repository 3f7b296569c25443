package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The event transport's SQLite store. No database is opened in this build (events are not
 * kept), so getDatabase fails until one is attached.
 */
public final class EventStore {
    public SQLiteDatabase database;
    public Clock clock;

    public SQLiteDatabase getDatabase() {
        if (this.database == null) {
            throw new IllegalStateException("Event store has no database");
        }
        return this.database;
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
