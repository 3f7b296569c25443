package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The Room open-delegate base DocReaderDbMigration extends: the schema version and the two
 * identity hashes, and the hook it overrides (the database's open step). The other delegate
 * hooks are in DocReaderDb_Impl's own delegate.
 */
public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void onDowngrade(SQLiteConnection connection);
}
