package unnamed;

/**
 * Wraps a fixed coroutine context. c() returns it, and toString prints it.
 */
public final class ContextScope implements vw0 {

    public final CoroutineContextNode coroutineContext;

    public ContextScope(CoroutineContextNode context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContextNode c() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
