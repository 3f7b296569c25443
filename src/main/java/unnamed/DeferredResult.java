package unnamed;

import androidx.room.RoomDatabase;

/**
 * A Room-side holder of its database (SwitchTask case 8 asks whether that database is closed or
 * in a transaction).
 */
public final class DeferredResult {
    public final RoomDatabase database;

    public DeferredResult(RoomDatabase database) {
        this.database = database;
    }
}
