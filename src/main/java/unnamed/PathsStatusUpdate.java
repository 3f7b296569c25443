/*
 * Runs one status update over a list of paths on a Room connection, and closes the statement
 * whether binding or stepping succeeds or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Runs DocUpdateCoroutine kind 1's statement ("UPDATE DocModel SET status = ? WHERE path IN
 * (?,...)"): binds the status, then each path in order.
 */
public final class PathsStatusUpdate implements Function1<SQLiteConnection, Object> {
    public final int status;
    public final String sql;
    public final List paths;

    public PathsStatusUpdate(int status, String sql, List paths) {
        this.status = status;
        this.sql = sql;
        this.paths = paths;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, status);
            // Parameter 1 holds the status, so paths bind from 2 on: paths [a, b] go to 2 and 3,
            // so sql needs exactly one placeholder per path.
            int index = 2;
            for (Object path : paths) {
                statement.bindText(index++, (String) path);
            }
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
