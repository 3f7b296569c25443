package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatcher support for delayed execution.
 */
public interface Scheduler {
    void scheduleEvent(long timeMillis, CancellableContinuation continuation);

    DisposableHandle scheduleTask(long i, Runnable r, CoroutineContext ctx);
}
