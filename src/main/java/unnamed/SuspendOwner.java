package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose state machine is ResumeContinuation3 (it re-enters resume,
 * keeping the owner it has reached in current). The function's body is not in the tree and nothing
 * builds an owner, so it stays abstract.
 */
public interface SuspendOwner {
    /** The suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object resume(Continuation continuation);
}
