/*
 * A database open delegate that only passes its identity hash and two values to the parent class.
 * Every lifecycle and migration callback throws IllegalStateException, so any call to create,
 * drop, migrate, open or validate fails at once.
 */
package unnamed;

import androidx.room.RoomOpenDelegate.ValidationResult;

public final class NopDelegate extends OrientationHelper3 {

    public NopDelegate(int identityHash, Object first, Object second) {
        super(identityHash, first, second);
    }

    @Override
    public final void createAllTables(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void dropAllTables(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Throws instead of returning a result, so this delegate never produces a validation outcome.
     */
    @Override
    public final ValidationResult validateMigration(SqlDatabase db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

}
