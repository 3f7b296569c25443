/*
 * Coroutine context key that pairs another key with a transform. Wrapping a ScopedWrapper takes
 * its delegate instead, so delegate is never itself a ScopedWrapper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedWrapper implements CoroutineContext.Key {
    public final CoroutineContext.Key delegate;
    public final Transform2 scope;

    public ScopedWrapper(CoroutineContext.Key collectionKey, Transform2 transformFunc) {
        // Null check on the key; the transform is not checked.
        collectionKey.getClass();
        this.scope = transformFunc;
        this.delegate = collectionKey instanceof ScopedWrapper ? ((ScopedWrapper) collectionKey).delegate : collectionKey;
    }
}
