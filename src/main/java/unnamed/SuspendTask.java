package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose state machine is ResumeContinuation2 (it re-enters run,
 * keeping a value and a ResumeTarget across the suspension). The function's body is not in the
 * tree and nothing builds an owner, so it stays abstract.
 */
public interface SuspendTask {
    /** The suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object run(Continuation continuation);
}
