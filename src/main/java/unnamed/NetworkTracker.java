package unnamed;

import android.content.Context;

/** Tracks the network state (a work constraint). */
public final class NetworkTracker {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public NetworkTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.taskExecutor = taskExecutor;
    }
}
