package unnamed;

import java.util.Map;

/**
 * The card storage's schema: createSchema makes its tables; an instance holds the migration steps
 * by (from, to) version pair (Pair2 of Integers) and the fallback step used for a pair with no
 * step or when a step fails.
 */
public final class SchemaMigrations {
    public final Object steps;
    public final Object fallback;

    public SchemaMigrations(Map steps, MigrationStep fallback) {
        this.steps = steps;
        this.fallback = fallback;
    }

    public static void createSchema(WrappedDatabase database) {
        AdBillingListener.createTables(database);
    }
}
