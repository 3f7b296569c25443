package unnamed;

/**
 * Context element that is its own key.
 */
public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object obj, BinaryOperation operation) {
        return operation.invoke(obj, this);
    }

    /**
     * get, minusKey and plus all delegate to ColorStateCache.
     */
    @Override
    public final ContextElement get(ContextKey key) {
        return ColorStateCache.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextNode minusKey(ContextKey key) {
        return ColorStateCache.minusKeyFrom(this, key);
    }

    @Override
    public final CoroutineContextNode plus(CoroutineContextNode context) {
        return ColorStateCache.plusWith(this, context);
    }
}
