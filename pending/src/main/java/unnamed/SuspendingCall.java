package unnamed;

public final class SuspendingCall extends CoroutineImpl {
   public z56 state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks label as a resumption while the lower bits keep the saved
      // state.
      this.label |= Integer.MIN_VALUE;
      return ErrorReporter2.suspendCall(null, null, this);
   }

   public SuspendingCall(Continuation completion) {
      super(completion);
   }
}
