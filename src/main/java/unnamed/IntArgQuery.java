/*
 * Runs one parameterised query on the DocModel table over the connection it is given. It binds the
 * held status to the placeholder and leaves row reading to StringArgQuery.readRows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import arr.pdfreader.documentreader.data.model.DocModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The stored DocModel rows with the given protection status (PageListLoader kind 2: CHECKING). */
public final class IntArgQuery implements Function1<SQLiteConnection, List<DocModel>> {
    public final int status;

    public IntArgQuery(int status) {
        this.status = status;
    }

    @Override
    public List<DocModel> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT path, title, extension, size, dateModified, isFavourite, favoriteAt, isRecent, recentAt, docType, status FROM DocModel WHERE status = ?");
        try {
            // The placeholder index is 1-based, and the int status widens to a long for bindLong.
            statement.bindLong(1, status);
            return StringArgQuery.readRows(statement);
        } finally {
            statement.close();
        }
    }
}
