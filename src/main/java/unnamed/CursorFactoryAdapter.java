/*
 * Acts as a cursor factory: when the database asks for a cursor, it first hands the caller's query
 * a wrapper over the compiled program so the query can bind its arguments. Only then does it
 * create the cursor over that same program. Each bind call on the wrapper goes straight to the
 * program.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;

/**
 * SqlDatabase.rawQuery's cursor factory: lets the query bind its arguments into the compiled
 * SQLiteQuery, then opens the cursor over it.
 */
public final class CursorFactoryAdapter {
    public final CallbackListener query;

    public CursorFactoryAdapter(CallbackListener query) {
        this.query = query;
    }

    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Binding happens before the cursor exists, so the cursor's first fill runs with the
        // arguments already in place.
        this.query.onResult(new ProgramSlots(program));
        return new SQLiteCursor(driver, editTable, program);
    }

    /** The compiled program's bind slots as an Event. */
    static final class ProgramSlots implements Event {
        /**
         * The same compiled program the cursor is built on, so every bind here changes what that
         * cursor reads.
         */
        private final SQLiteProgram program;

        ProgramSlots(SQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindNull(int index) {
            // Indexes follow SQLite binding and start at 1.
            program.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        @Override
        public void close() {
            program.close();
        }
    }
}
