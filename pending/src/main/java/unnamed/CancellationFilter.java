package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Coroutine scope that treats child-cancellation exceptions as already handled.
 */
public final class CancellationFilter extends ScopedCoroutine {

    public CancellationFilter(Continuation owner, CoroutineContext context) {
        super(owner, context);
    }

    @Override
    public boolean shouldHandleException(Throwable thrown) {
        // A ChildCancelledException is reported as handled. Any other exception goes to
        // cancelInternal.
        if (thrown instanceof ChildCancelledException) {
            return true;
        }
        return super.cancelInternal(thrown);
    }
}
