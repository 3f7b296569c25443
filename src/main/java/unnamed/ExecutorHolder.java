package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    /** Play services tasks' immediate executor (kind 1): listeners run on the completing thread. */
    public static final SelectorExecutor immediate = ConfigStorageCache.awaitCallbacks;
}
