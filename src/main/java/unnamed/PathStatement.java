package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * NightModeRepository's per-path statements on the DocModel table, run through Room's
 * performSuspending/performBlocking: kind 4 asks whether the path is a favourite, kind 6 takes it
 * off the favourites (executeWithTimeout toggles the favourite mark).
 */
public final class PathStatement implements Function1<SQLiteConnection, Object> {
    public final String path;
    public final int kind;

    public PathStatement(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        String sql = kind == 4
                ? "SELECT EXISTS(SELECT 1 FROM DocModel WHERE path = ? AND isFavourite = 1)"
                : "UPDATE DocModel SET isFavourite = 0, favoriteAt = -1 WHERE path = ?";
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, path);
            boolean row = statement.step();
            if (kind == 4) {
                return row && statement.getLong(0) != 0L;
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
