/*
 * Supplies a CoroutineContext through getHandler for callers that need one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface HandlerProvider {
   CoroutineContext getHandler();
}
