/*
 * Runs one query on an androidx SQLite connection. invoke prepares a SELECT of DocModel rows whose
 * extension equals arg, binds arg as the only parameter, and passes the statement to readRows,
 * which turns each stepped row into a DocModel. The statement is closed in a finally block, so it
 * is released whether reading succeeds or throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import arr.pdfreader.documentreader.data.model.DocModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Kind 3: the stored DocModel rows of one extension (PageListLoader kind 1, the sync's re-check). */
public final class StringArgQuery implements Function1<SQLiteConnection, List<DocModel>> {
    public final String arg;
    public final byte kind;

    public StringArgQuery(String arg, byte kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public List<DocModel> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT path, title, extension, size, dateModified, isFavourite, favoriteAt, isRecent, recentAt, docType, status FROM DocModel WHERE extension = ?");
        try {
            statement.bindText(1, arg);
            return readRows(statement);
        } finally {
            statement.close();
        }
    }

    // Column order as selected above (DocRowQuery's).
    static List<DocModel> readRows(SQLiteStatement statement) {
        ArrayList<DocModel> rows = new ArrayList<>();
        while (statement.step()) {
            // Indexes 0 to 10 follow the SELECT list, so a change to either must change both.
            // Integer columns are read as long and narrowed: three become int and docType becomes
            // byte.
            rows.add(new DocModel(statement.getText(0), statement.getText(1), statement.getText(2),
                    statement.getLong(3), statement.getLong(4), (int) statement.getLong(5), statement.getLong(6),
                    (int) statement.getLong(7), statement.getLong(8), (byte) statement.getLong(9), (int) statement.getLong(10)));
        }
        return rows;
    }
}
