package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose state machine is ContinuationImpl2 (it re-enters execute on
 * resume, keeping the operation it waits on in target). The function's body is not in the tree and
 * nothing builds an owner, so it stays abstract.
 */
public interface SuspendOperation {
    /** The suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object execute(Continuation continuation);
}
