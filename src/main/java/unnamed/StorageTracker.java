package unnamed;

import android.content.Context;

/** Tracks whether storage is not low (a work constraint). */
public final class StorageTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public StorageTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
