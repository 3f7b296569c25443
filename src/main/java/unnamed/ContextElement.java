package unnamed;

/**
 * An element of the coroutine copy's context (Kotlin's CoroutineContext.Element): a context of
 * one element, found and removed by its key. Implementers supply the key and plus.
 */
public interface ContextElement extends CoroutineContextNode {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Object initial, BinaryOperation operation) {
        return operation.invoke(initial, this);
    }
}
