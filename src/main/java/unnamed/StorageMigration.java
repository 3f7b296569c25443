package unnamed;

/**
 * A card storage migration step (DivAdUtils.createDivStorage: the 2 to 3 step, and the fallback
 * step built over the storage). Both make the tables an older schema lacks: createTables uses
 * IF NOT EXISTS, so existing rows stay.
 */
public final class StorageMigration implements MigrationStep {
    public final AdBillingListener storage;

    public StorageMigration() {
        this.storage = null;
    }

    public StorageMigration(AdBillingListener storage) {
        this.storage = storage;
    }

    @Override
    public void migrate(WrappedDatabase database) {
        AdBillingListener.createTables(database);
    }
}
