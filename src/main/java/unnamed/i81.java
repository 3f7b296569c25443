package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Preference;

/**
 * The bundled WorkManager copy's insert helper for its Preference table (key, long_value), as
 * Room generates it: a row with an existing key is replaced. The variant byte is the one the
 * callers' merged class passes; every caller inserts preferences.
 */
public final class i81 extends EntityInsertionAdapter<Preference> {
    public final byte variant;

    public i81(RoomDatabase database, byte variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Preference entity) {
        statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getValue());
        }
    }
}
