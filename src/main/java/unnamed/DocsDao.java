package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import arr.pdfreader.documentreader.data.model.DocModel;

/** The document table's DAO: removes the rows of given documents (matched by path). */
public final class DocsDao {
    public final RoomDatabase database;

    public DocsDao(RoomDatabase database) {
        this.database = database;
    }

    public void deleteItems(List<DocModel> documents) {
        DocRows.deleteByPath(database, documents);
    }
}
