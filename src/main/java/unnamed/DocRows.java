package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import arr.pdfreader.documentreader.data.model.DocModel;

/** Row deletes shared by the document DAOs. */
final class DocRows {
    private DocRows() {
    }

    /** Deletes the DocModel rows whose path matches, in one transaction. */
    static void deleteByPath(RoomDatabase database, List<DocModel> documents) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            for (DocModel document : documents) {
                db.execSQL("DELETE FROM `DocModel` WHERE `path` = ?", new Object[]{document.getPath()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        database.getInvalidationTracker().refreshAsync();
    }
}
