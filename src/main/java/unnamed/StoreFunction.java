package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads on the event store's database, chosen by kind; 26 lists the transport contexts that
 * have events waiting (backend name and priority), as DeliveryContext.
 */
public final class StoreFunction {
    public final byte kind;

    public StoreFunction(byte kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase db) {
        switch (this.kind) {
            case 26: {
                ArrayList contexts = new ArrayList();
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    while (cursor.moveToNext()) {
                        contexts.add(new DeliveryContext(cursor.getString(1), cursor.getInt(2)));
                    }
                } finally {
                    cursor.close();
                }
                return contexts;
            }
            default:
                throw new IllegalStateException("Unknown store function kind " + this.kind);
        }
    }
}
