/*
 * Continuation object for a suspending call into ScanJob.awaitResult. Resuming stores the value,
 * sets the sign bit of label (the usual Kotlin marker for a resumed call), re-enters awaitResult
 * and wraps any non-suspended outcome in ValueWrapper2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ScanJob this$0;

    public SuspendContinuation(ScanJob scanJob, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = scanJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ScanJob.awaitResult(this.this$0, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ValueWrapper2(outcome);
    }
}
