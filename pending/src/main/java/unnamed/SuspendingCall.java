/*
 * Continuation object for a suspending call. invokeSuspend keeps the resumed result, sets the sign
 * bit of label, and calls ErrorReporter2.suspendCall again with itself so that call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
public final class SuspendingCall extends ContinuationImpl {
   public ObjectRef state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return ErrorReporter2.suspendCall(null, null, this);
   }

   public SuspendingCall(Continuation completion) {
      super(completion);
   }
}
