/*
 * Flow that runs a suspend block against the collector and gets its buffering from
 * BufferedFlowBase. create makes a copy with a new context, capacity and overflow policy but the
 * same block.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import dramerex.SuspendBlock;

public final class LambdaBlockContinuation extends BufferedFlowBase {
    public final SuspendBlock block;

    public LambdaBlockContinuation(SuspendBlock block, CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        super(coroutineContext, i, overflowPolicy);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(ProviderInterface2 flowCollector, Continuation suspendTaskJob) {
        Object invoke = this.block.invoke(flowCollector, suspendTaskJob);
        // The COROUTINE_SUSPENDED marker passes through so the caller suspends; any other return
        // value is replaced by Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override
    public final BufferedFlowBase create(CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        return new LambdaBlockContinuation(this.block, coroutineContext, i, overflowPolicy);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
