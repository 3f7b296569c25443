package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Re-queues a changed document (DocUpdateCoroutine kind 0): its DocModel row, keyed by path, takes
 * the file's new size and modification date and the given status (CHECKING).
 */
public final class DocStatusTask implements Function1<SQLiteConnection, Object> {
    public final long size;
    public final String path;
    public final int status;
    public final long dateModified;

    public DocStatusTask(long size, String path, int status, long dateModified) {
        this.size = size;
        this.path = path;
        this.status = status;
        this.dateModified = dateModified;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE DocModel SET status = ?, size = ?, dateModified = ? WHERE path = ?");
        try {
            statement.bindLong(1, status);
            statement.bindLong(2, size);
            statement.bindLong(3, dateModified);
            statement.bindText(4, path);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
