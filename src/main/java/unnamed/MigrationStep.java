package unnamed;

/** One schema migration of the card storage database (from one version to another). */
public interface MigrationStep {
    void migrate(WrappedDatabase database);
}
