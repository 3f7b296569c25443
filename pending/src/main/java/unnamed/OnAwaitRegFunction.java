/*
 * Registers a select clause that waits on a DeferredJob, exposed as the shared Function3 INSTANCE
 * built with the target method's reflective metadata. invoke reads the job's current state in a
 * loop. If the state is no longer incomplete, it stores the result on the SelectInstance right
 * away. Otherwise it starts the job and attaches a completion handler.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
public final class OnAwaitRegFunction extends ReflectiveCall implements Function3 {
   public static final OnAwaitRegFunction INSTANCE = new OnAwaitRegFunction(3, DeferredJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public OnAwaitRegFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object receiver, Object select, Object param) {
      DeferredJob job = (DeferredJob) receiver;
      SelectInstance instance = (SelectInstance) select;
      int stateFlag = DeferredJob.STATE_FLAG;
      while(true) {
         Object state = job.currentState();
         if (!(state instanceof IncompleteState)) {
            // A failed state is stored as it is; any other completed state goes through
            // ErrorReporter2.unwrap first.
            instance.result = !(state instanceof FailedState) ? ErrorReporter2.unwrap(state) : state;
         } else {
            // a negative result means the state changed meanwhile, so read it again
            if (job.tryStart(state) < 0) {
               continue;
            }
            // tryStart returned zero or more, so a SelectCompletionHandler for this job and select
            // is attached, and its handle is saved on the instance.
            instance.completionHandle = JobHandlers.attachHandler(job, true, new SelectCompletionHandler(job, instance));
         }
         // Both branches end here; only a negative tryStart repeats the loop.
         return Unit.INSTANCE;
      }
   }
}
