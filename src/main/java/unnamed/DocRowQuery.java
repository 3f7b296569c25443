/*
 * Looks up the stored DocModel row of one path on a connection its caller supplies, returning null
 * when no row matches. invoke prepares the select, binds the path, reads only the first result row
 * and closes the statement on every exit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import arr.pdfreader.documentreader.data.model.DocModel;
import kotlin.jvm.functions.Function1;

/** Reads the stored DocModel row of one path (null when the path is not stored). */
public final class DocRowQuery implements Function1<SQLiteConnection, DocModel> {
    public final String path;

    public DocRowQuery(String path) {
        this.path = path;
    }

    @Override
    public DocModel invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT path, title, extension, size, dateModified, isFavourite, favoriteAt, isRecent, recentAt, docType, status FROM DocModel WHERE path = ?");
        try {
            statement.bindText(1, path);
            if (!statement.step()) {
                return null;
            }
            // Getter indices follow the SELECT's column order; integer columns arrive as longs and
            // are narrowed, so isFavourite, isRecent and status become int and docType a byte.
            return new DocModel(statement.getText(0), statement.getText(1), statement.getText(2),
                    statement.getLong(3), statement.getLong(4), (int) statement.getLong(5), statement.getLong(6),
                    (int) statement.getLong(7), statement.getLong(8), (byte) statement.getLong(9), (int) statement.getLong(10));
        } finally {
            statement.close();
        }
    }
}
