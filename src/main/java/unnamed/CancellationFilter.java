/*
 * A scope coroutine that absorbs child cancellation caused by ChildCancelledException, so such a
 * child does not cancel the scope. Any other child failure cancels the scope through cancelImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class CancellationFilter extends kotlinx.coroutines.internal.ScopeCoroutine {

    public CancellationFilter(Continuation owner, CoroutineContext context) {
        // The superclass takes the context first and the continuation second, the reverse of this
        // constructor's parameter order.
        super(context, owner);
    }

    @Override
    public boolean childCancelled(Throwable thrown) {
        // A ChildCancelledException is reported as handled. Any other exception goes to
        // cancelImpl.
        if (thrown instanceof ChildCancelledException) {
            return true;
        }
        return super.cancelImpl$kotlinx_coroutines_core(thrown);
    }
}
