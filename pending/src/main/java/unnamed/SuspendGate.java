/*
 * Builds one shared gate at class load and lets callers suspend while collecting from it, yielding
 * the coroutine suspended marker or Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendGate {
   public static final DispatcherHolder2 gate;

   static {
      gate = FieldMath.a(0);
   }

   /**
    * COROUTINE_SUSPENDED is passed through unchanged; any other result becomes Unit.INSTANCE.
    */
   public static Object awaitGate(ContinuationImpl continuation) {
      // Each call gets its own collector instance; only the gate is shared between calls.
      final GateCollector block = new GateCollector(2, null, (byte)0);
      Object result = AdSizeFactory.collectWith(gate, block, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
   }
}
