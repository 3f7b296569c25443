/*
 * Concrete BaseCoroutine that also implements DeferredJob, passing the context and flag unchanged
 * to the superclass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class FlaggedContainer extends BaseCoroutine implements DeferredJob {
    public FlaggedContainer(CoroutineContext coroutineContextNode, boolean flag) {
        super(coroutineContextNode, flag);
    }
}
