package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Collection and value reads both go straight to upstream.
 */
public final class DelegatingFlow implements h17, im3, ut3 {
   public final j17 upstream;

   public DelegatingFlow(final j17 upstream) {
      this.upstream = upstream;
   }

   /**
    * Returns this only for DROP_OLDEST with capacity 0, 1 or -2. For example, (ctx, -2,
    * DROP_OLDEST) returns this, while capacity 64 wraps it.
    */
   @Override
   public final im3 b(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow) {
      // returns itself when the requested buffering changes nothing
      return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST
            ? w7.M(this, context, capacity, onBufferOverflow)
            : this;
   }

   @Override
   public final Object collect(final FlowCollector collector, final Continuation continuation) {
      this.upstream.collect(collector, continuation);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object getValue() {
      return this.upstream.getValue();
   }
}
