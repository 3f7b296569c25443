package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stands for the analytics transport's event store (its SQLite schema manager). The transport
 * sends nothing here, so the store keeps no tables.
 */
public final class EventStoreOpenHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 7;

    public EventStoreOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
