package unnamed;

/**
 * Hands the card storage's open helper (SchemaDatabaseHelper) the storage whose migration steps
 * and fallback step it reads on upgrade (DivAdUtils.createDivStorage builds it).
 */
public final class MigrationHolder {
    public final AdBillingListener registry;

    public MigrationHolder(AdBillingListener registry) {
        this.registry = registry;
    }
}
