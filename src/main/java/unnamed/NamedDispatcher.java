/*
 * Wraps a coroutine dispatcher under a fixed name. dispatch, dispatchYield and isDispatchNeeded
 * forward unchanged to the wrapped dispatcher, while delayed scheduling goes to a separate
 * Scheduler chosen once in the constructor. toString returns the name, so the wrapper appears
 * under that label wherever it is printed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public final class NamedDispatcher extends CoroutineDispatcher implements Scheduler {
    public final Scheduler delayExecutor;
    public final CoroutineDispatcher dispatcher;
    public final String name;

    public NamedDispatcher(CoroutineDispatcher coroutineDispatcher, String name) {
        // If the wrapped dispatcher can schedule delays itself, it handles them; otherwise delays
        // go to MainDispatcherHolder.mainDispatcher, so delay handling can differ from where
        // ordinary dispatches go.
        Scheduler scheduler = coroutineDispatcher instanceof Scheduler ? (Scheduler) coroutineDispatcher : null;
        this.delayExecutor = scheduler == null ? MainDispatcherHolder.mainDispatcher : scheduler;
        this.dispatcher = coroutineDispatcher;
        this.name = name;
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatch(CoroutineContext coroutineContextNode, Runnable runnable) {
        this.dispatcher.dispatch(coroutineContextNode, runnable);
    }

    @Override // unnamed.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext coroutineContextNode, Runnable runnable) {
        this.dispatcher.dispatchYield(coroutineContextNode, runnable);
    }

    @Override // unnamed.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext coroutineContextNode) {
        return this.dispatcher.isDispatchNeeded(coroutineContextNode);
    }

    @Override // unnamed.Scheduler
    public final DisposableHandle scheduleTask(long delay, Runnable runnable, CoroutineContext coroutineContextNode) {
        // The delay and runnable are passed on untouched, and the returned handle comes from
        // delayExecutor.
        return this.delayExecutor.scheduleTask(delay, runnable, coroutineContextNode);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    @Override // unnamed.Scheduler
    public final void scheduleEvent(long delay, CancellableContinuation cancellableContinuation) {
        this.delayExecutor.scheduleEvent(delay, cancellableContinuation);
    }
}
