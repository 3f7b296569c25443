/*
 * Supplies DocReaderDb's open delegate, invalidation tracker, clear step and DAOs. The delegate
 * creates the DocModel table plus room_master_table holding the identity hash, and
 * onValidateSchema rebuilds the expected TableInfo column by column and compares it with what the
 * connection holds. The CREATE statement and the validation columns must change together, or
 * opening fails with an Expected/Found message. Both DAOs are built lazily, once per database
 * instance, and share this database.
 */
package arr.pdfreader.documentreader.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.DocsDao;
import unnamed.RecentDao;

/**
 * The implementation Room looks up for DocReaderDb (what its annotation processor would generate):
 * schema version 3, one table DocModel keyed by path.
 */
public final class DocReaderDb_Impl extends DocReaderDb {
    /**
     * Volatile so that the double-checked locking in the getters publishes a fully built DAO.
     */
    private volatile DocsDao docsDao;
    private volatile RecentDao recentDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // Version 3; the first hash is the same string that createAllTables writes into
        // room_master_table.
        return new RoomOpenDelegate(3, "24a9062b80362f2fb240430bceb3329d", "a8b664537ba542f9a4b467cfb7ddce7d") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Eleven columns, all NOT NULL, with path as the primary key; onValidateSchema
                // expects exactly these.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DocModel` (`path` TEXT NOT NULL, `title` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `favoriteAt` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `recentAt` INTEGER NOT NULL, `docType` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`path`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24a9062b80362f2fb240430bceb3329d')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only DocModel is dropped; room_master_table stays.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DocModel`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The initial capacity of 11 equals 1 path column, 2 text columns and 8 integer
                // columns.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(11);
                // path is primary key position 1 and every other column is 0; every column is
                // marked not null to match the CREATE statement.
                columns.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                String[] texts = {"title", "extension"};
                for (String name : texts) {
                    columns.put(name, new TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                String[] integers = {"size", "dateModified", "isFavourite", "favoriteAt", "isRecent", "recentAt", "docType", "status"};
                for (String name : integers) {
                    columns.put(name, new TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                // No foreign keys and no indices are expected, so adding either or making a column
                // nullable fails validation.
                TableInfo expected = new TableInfo("DocModel", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(connection, "DocModel");
                if (!expected.equals(found)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "DocModel(arr.pdfreader.documentreader.data.model.DocModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    /** The open step DocReaderDbMigration (the delegate's open hook) hands the connection to. */
    public void handleConnection(SQLiteConnection connection) {
        // Does the same tracker setup as onOpen.
        internalInitInvalidationTracker(connection);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables; the tracker watches only DocModel.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DocModel");
    }

    @Override
    public void clearAllTables() {
        // false: the schema declares no foreign keys.
        performClear(false, "DocModel");
    }

    @Override
    public DocsDao docsDao() {
        // The second null check under the lock stops two threads making their first call together
        // from each building a DAO.
        if (docsDao == null) {
            synchronized (this) {
                if (docsDao == null) {
                    docsDao = new DocsDao(this);
                }
            }
        }
        return docsDao;
    }

    @Override
    public RecentDao recentDao() {
        if (recentDao == null) {
            synchronized (this) {
                if (recentDao == null) {
                    recentDao = new RecentDao(this);
                }
            }
        }
        return recentDao;
    }
}
