/*
 * Writes and reads DocModel rows through a Room database. Deletes are handed to DocRows, and
 * inserts run in one transaction. Both deletes and inserts ask the invalidation tracker to refresh
 * afterwards, so observers of the table query again. readRow turns the current row of a raw query
 * into a model, locating each column by name.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import arr.pdfreader.documentreader.data.model.DocModel;

/** The document table's DAO: removes the rows of given documents (matched by path). */
public final class DocsDao {
    public final RoomDatabase database;

    public DocsDao(RoomDatabase database) {
        this.database = database;
    }

    public void deleteItems(List<DocModel> documents) {
        // Removes the rows whose path matches, in one transaction.
        DocRows.deleteByPath(database, documents);
    }

    /** Stores the rows of the given documents (INSERT OR IGNORE: existing paths stay), in one transaction. */
    public void insertAll(List<DocModel> documents) {
        androidx.sqlite.db.SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // If any insert throws, endTransaction runs without the success mark and every row from
        // this call is rolled back. The refresh below is then skipped, because the exception
        // propagates.
        db.beginTransaction();
        try {
            for (DocModel d : documents) {
                // Values are bound in the order of the column list. A document whose path already
                // exists is skipped, and its stored favourite and recent data stay as they were.
                db.execSQL("INSERT OR IGNORE INTO `DocModel` (`path`,`title`,`extension`,`size`,`dateModified`,`isFavourite`,`favoriteAt`,`isRecent`,`recentAt`,`docType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{d.getPath(), d.getTitle(), d.getExtension(), d.getSize(), d.getDateModified(), d.isFavourite(),
                                d.getFavoriteAt(), d.isRecent(), d.getRecentAt(), d.getDocType(), d.getStatus()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // This runs only after the transaction has ended, so observers see the committed rows.
        database.getInvalidationTracker().refreshAsync();
    }

    /**
     * The DocModel of a raw query's current row (ActionHandler3 kind 15), its columns found by
     * name; a column the query does not select keeps the entity's default.
     */
    public static DocModel readRow(SQLiteStatement statement) {
        // A column missing from the query gets index -1, and its field falls back to a default
        // below.
        int path = SQLiteStatementUtil.getColumnIndex(statement, "path");
        int title = SQLiteStatementUtil.getColumnIndex(statement, "title");
        int extension = SQLiteStatementUtil.getColumnIndex(statement, "extension");
        int size = SQLiteStatementUtil.getColumnIndex(statement, "size");
        int dateModified = SQLiteStatementUtil.getColumnIndex(statement, "dateModified");
        int isFavourite = SQLiteStatementUtil.getColumnIndex(statement, "isFavourite");
        int favoriteAt = SQLiteStatementUtil.getColumnIndex(statement, "favoriteAt");
        int isRecent = SQLiteStatementUtil.getColumnIndex(statement, "isRecent");
        int recentAt = SQLiteStatementUtil.getColumnIndex(statement, "recentAt");
        int docType = SQLiteStatementUtil.getColumnIndex(statement, "docType");
        int status = SQLiteStatementUtil.getColumnIndex(statement, "status");
        // Defaults are "" for text, -1 for sizes, dates and timestamps, 0 for the flags and
        // docType, and CHECKING for status. For example, a query selecting only path and title
        // gives size -1 and status CHECKING.
        return new DocModel(
                path == -1 ? "" : statement.getText(path),
                title == -1 ? "" : statement.getText(title),
                extension == -1 ? "" : statement.getText(extension),
                size == -1 ? -1L : statement.getLong(size),
                dateModified == -1 ? -1L : statement.getLong(dateModified),
                isFavourite == -1 ? 0 : (int) statement.getLong(isFavourite),
                favoriteAt == -1 ? -1L : statement.getLong(favoriteAt),
                isRecent == -1 ? 0 : (int) statement.getLong(isRecent),
                recentAt == -1 ? -1L : statement.getLong(recentAt),
                docType == -1 ? (byte) 0 : (byte) statement.getLong(docType),
                status == -1 ? arr.pdfreader.documentreader.util.enums.ProtectionType.CHECKING.getValue() : (int) statement.getLong(status));
    }
}
