package arr.pdfreader.documentreader.data.db;

import androidx.room.RoomDatabase;

/**
 * The app's Room database ("document_reader_database"): the document list and the recent /
 * bookmark entries, each behind its DAO. Room generates DocReaderDb_Impl.
 */
public abstract class DocReaderDb extends RoomDatabase {
    public abstract unnamed.DocsDao docsDao();

    public abstract unnamed.RecentDao recentDao();
}
