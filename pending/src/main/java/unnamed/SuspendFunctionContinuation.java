/*
 * Resumes a suspended ScanJob.poll call: invokeSuspend stores the resumed value, sets the high bit
 * of labelBits, and calls poll again with this continuation, wrapping any non-suspended value in a
 * ResultHolder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public final ScanJob owner;
    public Object result;
    public int labelBits;

    public SuspendFunctionContinuation(ScanJob scanJob, ContinuationImpl coroutineImpl) {
        super(coroutineImpl);
        this.owner = scanJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object value = this.owner.poll(null, 0, 0L, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultHolder(value);
    }
}
