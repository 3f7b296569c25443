package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that sets thread-local state while a coroutine runs on a thread
 * (kotlinx.coroutines' ThreadContextElement, over this copy's context types).
 */
public interface ThreadContextElement extends CoroutineContext.Element {

    /** Installs this element's state for the coroutine; returns the state it replaced. */
    Object updateThreadContext(CoroutineContext context);

    /** Puts back the state updateThreadContext replaced. */
    void restoreThreadContext(CoroutineContext context, Object oldState);
}
