package unnamed;

/**
 * Wraps a fixed coroutine context. c() returns it, and toString prints it.
 */
public final class ContextScope implements vw0 {

    public final kw0 coroutineContext;

    public ContextScope(kw0 context) {
        this.coroutineContext = context;
    }

    @Override
    public final kw0 c() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
