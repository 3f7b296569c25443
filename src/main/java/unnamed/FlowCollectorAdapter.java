/*
 * Turns an upstream flow into a new flow whose behaviour depends on type. Type 0 combines upstream
 * with a second flow held in payload, using transform as a three-argument function. Every other
 * type collects upstream into a DbFlowEmitter that also holds a database from payload and a
 * handler from transform. Payload and transform are cast according to type, so a mismatched pair
 * fails with ClassCastException when the flow is collected.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import arr.pdfreader.documentreader.data.db.DocReaderDb_Impl;

public final class FlowCollectorAdapter implements Flow {
    public final byte type;
    public final Flow upstream;
    public final kotlin.Function transform;
    public final Object payload;

    public FlowCollectorAdapter(Flow flowBuffer, Object obj, kotlin.Function subTypeMarker, byte b) {
        this.type = b;
        this.upstream = flowBuffer;
        this.payload = obj;
        this.transform = subTypeMarker;
    }

    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        Object object;
        switch (this.type) {
            case 0: {
                Flow[] sources = {this.upstream, (Flow) this.payload};
                CombineStep step = new CombineStep((Function3) this.transform, null, (byte) 2);
                CombineBlock block = new CombineBlock(sources, step, emitter, null, (byte) 0);
                // The combine block runs in a scope tied to the caller's continuation and context,
                // and starts on the current thread without dispatch.
                CancellationFilter scope = new CancellationFilter(continuation, continuation.getContext());
                Object started = UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller can be resumed
                // later; a run that has finished yields Unit.
                object = started == CoroutineSingletons.COROUTINE_SUSPENDED ? started : Unit.INSTANCE;
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object result = this.upstream.collect(new DbFlowEmitter(emitter, (DocReaderDb_Impl) this.payload, (ActionHandler3) this.transform), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
