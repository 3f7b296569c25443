package unnamed;

public final class ScopedWrapper implements ContextKey {
    public final ContextKey delegate;
    public final Transform2 scope;

    public ScopedWrapper(ContextKey collectionKey, Transform2 transformFunc) {
        collectionKey.getClass();
        this.scope = transformFunc;
        // Unwraps one level so delegate is never a ScopedWrapper; only the newest scope is kept.
        this.delegate = collectionKey instanceof ScopedWrapper ? ((ScopedWrapper) collectionKey).delegate : collectionKey;
    }
}
