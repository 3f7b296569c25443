package unnamed;

import androidx.room.migration.Migration;

/**
 * The document database's two schema migrations (1 to 2, kind 0; 2 to 3, kind 1), registered on
 * the Room builder. Their statements are not in the tree, so migrate() is Room's own, which throws
 * on an upgrade: an old database fails loudly instead of being left half-migrated. Fresh installs
 * are created at version 3 and never run them.
 */
public final class RangeKey extends Migration {
    public final byte kind;

    public RangeKey(int startVersion, int endVersion, byte kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }
}
