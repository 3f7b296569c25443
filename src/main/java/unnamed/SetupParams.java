package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor an activity hands to its fully-drawn reporter: it runs submitted work on the next
 * draw of the activity's window (DrawSyncExecutor).
 */
public interface SetupParams extends Executor {
}
