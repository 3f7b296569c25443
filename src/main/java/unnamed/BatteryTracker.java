package unnamed;

import android.content.Context;

/** Tracks whether the battery is not low (a work constraint). */
public final class BatteryTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public BatteryTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
