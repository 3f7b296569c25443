package unnamed;

/**
 * A context element that sets thread-local state while a coroutine runs on a thread
 * (kotlinx.coroutines' ThreadContextElement, over this copy's context types).
 */
public interface ThreadContextElement extends ContextElement {

    /** Installs this element's state for the coroutine; returns the state it replaced. */
    Object updateThreadContext(CoroutineContextNode context);

    /** Puts back the state updateThreadContext replaced. */
    void restoreThreadContext(CoroutineContextNode context, Object oldState);
}
