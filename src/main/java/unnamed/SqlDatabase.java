/*
 * Thin wrapper over an Android SQLiteDatabase that forwards closing, transactions and SQL
 * execution. It wraps compiled statements as FrameworkSQLiteStatement and runs queries through a
 * cursor factory built from a CallbackListener.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.io.Closeable;
import java.util.Objects;

public final class SqlDatabase implements Closeable {

    public static final String[] EMPTY_ARGS = new String[0];
    /**
     * Both lazy holders use LazyThreadSafetyMode.NONE, so each value is built on first access
     * without any locking.
     */
    public static final LazyHolder ROW_MAPPER = LazyFactory.create(
            LazyThreadSafetyMode.NONE, new SwitchLambda((byte) 11));
    public static final LazyHolder ENTITY_MAPPER = LazyFactory.create(LazyThreadSafetyMode.NONE,
            new SwitchLambda((byte) 12));
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase sQLiteDatabase) {
        super();
        this.database = sQLiteDatabase;
    }

    @Override
    public void close() {
        this.database.close();
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        sql.getClass();
        // requireNonNull throws NullPointerException if the database returns no statement.
        SQLiteStatement stmt = Objects.requireNonNull(this.database.compileStatement(sql));
        return new FrameworkSQLiteStatement(stmt);
    }

    public void beginNonExclusiveTransaction() {
        this.database.beginTransactionNonExclusive();
    }

    public void beginTransaction() {
        this.database.beginTransaction();
    }

    /**
     * Android's usual pairing applies: endTransaction commits only if this was called after the
     * begin, and otherwise the work rolls back.
     */
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public void endTransaction() {
        this.database.endTransaction();
    }

    public Cursor rawQuery(CallbackListener sQLiteQuery) {
        // Each call builds a new factory adapter around the query. The string from getLabel is
        // passed as the SQL text, with no selection arguments and no edit table.
        final SQLiteDatabase.CursorFactory factory = new CursorFactoryAdapter(sQLiteQuery)::newCursor;
        final String label = sQLiteQuery.getLabel();
        final Cursor cursor = database.rawQueryWithFactory(factory, label, EMPTY_ARGS, null);
        cursor.getClass();
        return cursor;
    }

    public void execSql(String sql) {
        this.database.execSQL(sql);
    }

    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    public void upsertPreference(Object[] o) {
        // The named parameters are numbered in the order they appear, so o[0] binds to key and
        // o[1] binds to long_value.
        this.database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", o);
    }
}
