package unnamed;

import android.content.Context;

/** Tracks whether the device is charging (a work constraint). */
public final class ChargingTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public ChargingTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
