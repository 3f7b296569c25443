// Stand-in for the direct executor of Google Play services' task library (internal there): runs
// each continuation on the thread that completes the task.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;

    private TaskExecutors() {
    }
}
