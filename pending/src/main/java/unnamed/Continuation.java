package unnamed;

/**
 * A suspended computation of the bundled coroutine runtime copy: the context it runs in, and
 * the call that resumes it with a value or a failure (a {@link Failure} result).
 */
public interface Continuation {
    CoroutineContextNode getContext();

    void resumeWith(Object result);
}
