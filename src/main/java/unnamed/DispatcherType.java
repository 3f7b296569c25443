package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The copy's main dispatcher as a Scheduler (MainDispatcherHolder uses it for delays when
 * "kotlinx.coroutines.main.delay" is true). Delays go to the wrapped dispatcher when it is a
 * kotlinx Delay, else to FallbackExecutor.
 */
public final class DispatcherType implements Scheduler {
    public final MainCoroutineDispatcher dispatcher;
    /** The immediate form of the dispatcher; MainDispatcherHolder reads it, nothing sets it. */
    public DispatcherType inner;

    public DispatcherType(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void scheduleEvent(long timeMillis, CancellableContinuation continuation) {
        if (this.dispatcher instanceof Delay) {
            ((Delay) this.dispatcher).scheduleResumeAfterDelay(timeMillis, continuation);
        } else {
            FallbackExecutor.INSTANCE.scheduleEvent(timeMillis, continuation);
        }
    }

    @Override
    public DisposableHandle scheduleTask(long timeMillis, Runnable block,
            CoroutineContext context) {
        if (this.dispatcher instanceof Delay) {
            return ((Delay) this.dispatcher).invokeOnTimeout(timeMillis, block, context);
        }
        return FallbackExecutor.INSTANCE.scheduleTask(timeMillis, block, context);
    }
}
