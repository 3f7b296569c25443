/*
 * Declares two scheduling hooks: one takes a long and a CancellableContinuation, and the other
 * takes a long, a Runnable and a CoroutineContext and returns a DisposableHandle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Dispatcher support for delayed execution.
 */
public interface Scheduler {
    void scheduleEvent(long timeMillis, CancellableContinuation continuation);

    DisposableHandle scheduleTask(long i, Runnable r, CoroutineContext ctx);
}
