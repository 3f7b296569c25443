/*
 * Lock contract: Continuation-based acquire, release of an object, and immediate tryLock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SharedResource {
    Object acquire(Continuation continuation);

    void release(Object obj);

    boolean tryLock();
}
