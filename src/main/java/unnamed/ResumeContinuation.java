/*
 * Suspension state for CounterState2.process. Its fields hold that function's values while it is
 * suspended, and resuming feeds the result back into process.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.LinkedHashMap;

public final class ResumeContinuation extends ContinuationImpl {
   public StateInput input;
   public CounterState2 state;
   public LinkedHashMap entries;
   public String key;
   public Object result;
   public int label;
   public final CounterState2 owner;

   public ResumeContinuation(CounterState2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this call to process as a resumption with this
      // continuation, not a fresh call.
      this.label |= 0x80000000;
      // The first argument is null because process restores its state from this continuation's
      // fields.
      return this.owner.process(null, this);
   }
}
