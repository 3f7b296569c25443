package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

/**
 * The copy's DefaultExecutor: the fallback for delays when the main dispatcher is not used for
 * them (MainDispatcherHolder). It hands each delay to kotlinx's own DefaultExecutor.
 */
public final class FallbackExecutor implements Scheduler {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();

    private FallbackExecutor() {
    }

    private static Delay delay() {
        return (Delay) DefaultExecutor.INSTANCE;
    }

    @Override
    public void scheduleEvent(long timeMillis, CancellableContinuation continuation) {
        delay().scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle scheduleTask(long timeMillis, Runnable block,
            CoroutineContext context) {
        return delay().invokeOnTimeout(timeMillis, block, context);
    }
}
