package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/**
 * One read of the UI kit's card storage (its ReadState): open() runs the query once through
 * cursorSource (a TaggedTask of kind 8); close() closes the cursor, then releases the database
 * through onClose (a QuerySource).
 */
public final class CursorQuery implements Closeable {
    public final QuerySource onClose;
    public final TaggedTask cursorSource;
    private Cursor cursor;

    public CursorQuery(QuerySource onClose, TaggedTask cursorSource) {
        this.onClose = onClose;
        this.cursorSource = cursorSource;
    }

    public Cursor open() {
        if (cursor == null) {
            cursor = (Cursor) cursorSource.provide();
        }
        return cursor;
    }

    @Override
    public void close() {
        Cursor open = cursor;
        if (open != null) {
            open.close();
        }
        onClose.run();
    }
}
