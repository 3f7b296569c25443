package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The open step of the Room delegate R8 merged into OrientationHelper (its onOpen calls
 * configure). Nothing in the tree uses that merged delegate to open a database (DocReaderDb_Impl
 * has its own, which initialises the invalidation tracker), and no clue says what the step did,
 * so it does nothing.
 */
public final class ConnectionSetup {
    private ConnectionSetup() {
    }

    public static void configure(SQLiteConnection connection) {
    }
}
