/*
 * Coroutine continuation for a suspending emit on GuardedFlowCollector. When resumed, it keeps the
 * result and re-enters emit with itself, so emit carries on from the step stored in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   public GuardedFlowCollector savedEmitter;
   public Object result;
   public int label;
   public final GuardedFlowCollector emitter;

   public EmitContinuation(GuardedFlowCollector emitter, Continuation $completion) {
      super($completion);

      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation lets emit read result and label instead of starting again.
      return this.emitter.emit(null, this);
   }
}
