/*
 * Declares a job that is also a coroutine context element: it can be started, cancelled with a
 * cause, awaited by suspension, queried for active, cancelled or completed state, given completion
 * handlers, and can have children attached and listed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineContext.Element {
    static final int DEFAULT_STATE = 0;

    boolean start();

    void cancel(java.util.concurrent.CancellationException exception);

    Object await(Continuation completion);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(boolean invokeImmediately, boolean onCancelling,
                           ReceiverFunction handler);

    ChildHandle attachChild(ChildJob child);

    ElementIterable getChildren();

    DisposableHandle registerHandler(Transform2 handler);
}
