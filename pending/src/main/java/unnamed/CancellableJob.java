package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

/**
 * Lifecycle contract for a cancellable unit of work that tracks child jobs and completion
 * handlers.
 */
public interface CancellableJob extends CoroutineContext.Element {
    static final int DEFAULT_STATE = 0;

    boolean start();

    void cancel(java.util.concurrent.CancellationException exception);

    Object await(Continuation completion);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    CancellationException getCancellationException();

    /**
     * The returned handle lets a caller detach the handler.
     */
    pb1 invokeOnCompletion(boolean invokeImmediately, boolean onCancelling,
                           ReceiverFunction handler);

    sh0 attachChild(ChildJob child);

    ElementIterable getChildren();

    pb1 registerHandler(Transform2 handler);
}
