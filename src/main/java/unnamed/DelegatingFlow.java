/*
 * StateFlow wrapper that forwards value reads, the replay cache and collection to a single
 * upstream StateFlow. Operator fusion is handled here: a request that changes nothing returns the
 * wrapper itself, and any other request goes to fuseStateFlow. No state of its own is kept besides
 * the upstream reference.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import java.util.List;

public final class DelegatingFlow implements StateFlow, FusibleFlow, CancellableFlow {
   public final StateFlow upstream;

   public DelegatingFlow(final StateFlow upstream) {
      this.upstream = upstream;
   }

   /**
    * The wrapper is returned only when overflow is DROP_OLDEST and capacity is 0, 1 or -2. For
    * example, capacity 1 with DROP_OLDEST returns this, while capacity 64, or capacity 1 with
    * SUSPEND, goes through fuseStateFlow.
    */
   @Override
   public final Flow fuse(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow) {
      // returns itself when the requested buffering changes nothing
      return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST
            ? StateFlowKt.fuseStateFlow(this, context, capacity, onBufferOverflow)
            : this;
   }

   /**
    * Collection is handed to upstream with the caller's continuation, and the caller receives
    * COROUTINE_SUSPENDED whatever upstream returned.
    */
   @Override
   public final Object collect(final FlowCollector collector, final Continuation continuation) {
      this.upstream.collect(collector, continuation);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object getValue() {
      return this.upstream.getValue();
   }

   // Delegated to upstream too, as the Kotlin original delegates the whole StateFlow.
   @Override
   public final List getReplayCache() {
      return this.upstream.getReplayCache();
   }
}
