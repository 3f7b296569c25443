package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Stamps the path's DocModel row with the given time: kind 1 marks it a favourite (the adding half
 * of NightModeRepository.executeWithTimeout), kind 0 marks it recently opened (PdfImportContinuation
 * opening a known document).
 */
public final class TimedPathStatement implements Function1<SQLiteConnection, Object> {
    public final long time;
    public final String path;
    public final int kind;

    public TimedPathStatement(long time, String path, int kind) {
        this.time = time;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(kind == 0
                ? "UPDATE DocModel SET isRecent = 1, recentAt = ? WHERE path = ?"
                : "UPDATE DocModel SET isFavourite = 1, favoriteAt = ? WHERE path = ?");
        try {
            statement.bindLong(1, time);
            statement.bindText(2, path);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
