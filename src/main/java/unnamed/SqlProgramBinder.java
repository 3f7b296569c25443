/*
 * Adapts an Android SQLiteProgram to the Event interface by forwarding each bind call and close
 * unchanged. Indexes are SQLite's 1-based parameter positions.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqlProgramBinder implements Event {

    public final SQLiteProgram program;

    public SqlProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string throws NullPointerException here rather than being bound; use bindNull to
        // bind SQL NULL.
        value.getClass();
        program.bindString(index, value);
    }
}
