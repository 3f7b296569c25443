package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The settings of a framework SQLite open helper (SwitchTask case 6 builds the helper from them,
 * lazily): where the database lives, its callbacks and whether write-ahead logging is on.
 */
public final class DbOpenParams {
    public final Context context;
    /** The file name; null for an in-memory database. */
    public final String name;
    public final SupportSQLiteOpenHelper.Callback errorHandler;
    public final boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;

    public DbOpenParams(Context context, String name, SupportSQLiteOpenHelper.Callback errorHandler,
            boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.errorHandler = errorHandler;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
