/*
 * Opens an SQLite database at schema version 3 with foreign keys enforced. A new database gets its
 * schema from SchemaMigrations. An older one runs the migration step registered for its exact
 * version pair, or a fallback step when none is registered.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;

public final class SchemaDatabaseHelper extends SQLiteOpenHelper {
    public final DatabaseHolder schema;
    public final MigrationHolder migrations;

    public SchemaDatabaseHelper(Context context, String name, DatabaseOptions options, DatabaseHolder schema, MigrationHolder migrations) {
        super(context, name, null, 3);
        this.schema = schema;
        this.migrations = migrations;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        SchemaMigrations.createSchema(schema.wrap(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        WrappedDatabase database = schema.wrap(db);
        AdBillingListener registry = this.migrations.registry;
        MigrationStep fallback = (MigrationStep) registry.migration;
        // A database already at version 3 is left as it is.
        if (oldVersion == 3) {
            return;
        }
        Map steps = (Map) registry.migrations;
        Integer from = oldVersion;
        Integer to = newVersion;
        // Steps are keyed by the exact pair, so upgrading from 1 to 3 looks up Pair2(1, 3) and
        // does not chain a step from 1 to 2 with one from 2 to 3.
        MigrationStep step = (MigrationStep) steps.get(new Pair2(from, to));
        MigrationStep migrationStep = step == null ? fallback : step;
        try {
            migrationStep.migrate(database);
        } catch (SQLException e) {
            // A failed step falls back to the default migration
            fallback.migrate(database);
        }
    }
}
