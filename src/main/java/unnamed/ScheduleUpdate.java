package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Stores a document's protection status (a ProtectionType value) on its DocModel row, keyed by
 * path: NightModeRepository.scheduleUpdate, called after a PDF is made password protected.
 */
public final class ScheduleUpdate implements Function1<SQLiteConnection, Object> {
    public final int status;
    public final String path;

    public ScheduleUpdate(int status, String path) {
        this.status = status;
        this.path = path;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE DocModel SET status = ? WHERE path = ?");
        try {
            statement.bindLong(1, status);
            statement.bindText(2, path);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
