package unnamed;

/**
 * The key of a coroutine context element (Kotlin's CoroutineContext.Key) in this copy of the
 * coroutine runtime: elements are found and removed by it.
 */
public interface ContextKey {
}
