package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless, so use INSTANCE. It always supplies the empty coroutine context.
 */
public final class DispatcherHolder3 implements CoroutineScope {
   public static final DispatcherHolder3 INSTANCE = new DispatcherHolder3();

   @Override
   public final CoroutineContext getCoroutineContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
