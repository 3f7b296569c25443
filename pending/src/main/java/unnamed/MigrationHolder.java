package unnamed;

/** Hands the card storage's open helper (SchemaDatabaseHelper) its migration registry. */
public final class MigrationHolder {
    public final SchemaMigrations registry;

    public MigrationHolder(SchemaMigrations registry) {
        this.registry = registry;
    }
}
