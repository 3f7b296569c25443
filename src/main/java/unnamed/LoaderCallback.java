package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The emoji library copy's load callback (DispatchTask run kind 6): hands the outcome on to result
 * and then shuts the loading pool down, whether the load worked or not.
 */
public final class LoaderCallback extends ArgChecks {
    public final ArgChecks result;
    public final ThreadPoolExecutor pool;

    public LoaderCallback(ArgChecks result, ThreadPoolExecutor pool) {
        this.result = result;
        this.pool = pool;
    }

    @Override
    public void onLoaded(Object repo) {
        try {
            result.onLoaded(repo);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            result.onFailed(error);
        } finally {
            pool.shutdown();
        }
    }
}
