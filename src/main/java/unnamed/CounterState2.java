package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose state machine is ResumeContinuation (it re-enters process
 * with a null input, keeping the input, entries map and key). Not the paragraph-numbering
 * CounterState, which has no such function. The body is not in the tree and nothing builds an
 * owner, so it stays abstract.
 */
public interface CounterState2 {
    /** The suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object process(StateInput input, Continuation continuation);
}
