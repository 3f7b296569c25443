package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Stateless, so use INSTANCE. It always supplies ContextDefaults.DEFAULT.
 */
public final class DispatcherHolder3 implements CoroutineScope {
   public static final DispatcherHolder3 INSTANCE = new DispatcherHolder3();

   @Override
   public final CoroutineContext getCoroutineContext() {
      return ContextDefaults.DEFAULT;
   }
}
