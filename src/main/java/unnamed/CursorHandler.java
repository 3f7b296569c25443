/*
 * Callback contract that consumes a database Cursor, with a separate finish signal.
 */
package unnamed;

import android.database.Cursor;

public interface CursorHandler {
    void consume(Cursor cursor);

    void finish();
}
