package unnamed;

import androidx.room.RoomOpenDelegate.ValidationResult;

/**
 * The Room open-delegate role of the merged OrientationHelper, for NopDelegate (the other role,
 * RecyclerView's orientation helper, keeps that name): the schema version, two identity hashes,
 * and the hooks Room calls on the database.
 */
public abstract class OrientationHelper3 {
    public final int version;
    public final Object identityHash;
    public final Object legacyIdentityHash;

    public OrientationHelper3(int version, Object identityHash, Object legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlDatabase db);

    public abstract void dropAllTables(SqlDatabase db);

    public abstract void onPreMigrate(SqlDatabase db);

    public abstract void onPostMigrate(SqlDatabase db);

    public abstract void onOpen(SqlDatabase db);

    public abstract ValidationResult validateMigration(SqlDatabase db);
}
