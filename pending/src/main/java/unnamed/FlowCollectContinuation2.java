/*
 * Continuation for a suspended collect call on a CombinedFlow. It keeps the last resumption result
 * and a state word, and on resume it calls collect on the same flow again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public Object lastResult;
    public int stateBits;

    public CombinedFlow collectingFlow;
    public final CombinedFlow flow;
    public Emitter collector;

    public FlowCollectContinuation2(CombinedFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Setting the sign bit marks stateBits while leaving the lower bits as they were. collect
        // is then called with a null collector and this object as the continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect((Emitter) null, this);
    }
}
