package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function whose state machine is DelegatingContinuation: Firebase
 * sessions' getRegisteredSubscribers (for each registered Dependency, lock its mutex and take its
 * subscriber into the result map; the frame keeps the Dependency, its Mutex, the iterator and
 * the maps). That registry is a stand-in here (SubscriberRegistry: no SDK subscribes), so
 * nothing builds an owner and the function stays abstract.
 */
public interface SessionStore2 {
    /** The suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object process(Continuation continuation);
}
