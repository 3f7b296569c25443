package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import arr.pdfreader.documentreader.data.model.DocModel;

/** The recent / bookmark entries' DAO (rows of the same DocModel table). */
public final class RecentDao {
    public final RoomDatabase database;

    public RecentDao(RoomDatabase database) {
        this.database = database;
    }

    /** Drops the given documents' rows, and with them their bookmark and recent marks. */
    public void deleteBookmarks(List<DocModel> documents) {
        DocRows.deleteByPath(database, documents);
    }
}
