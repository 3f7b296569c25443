/*
 * Flow that collects upstream through a DbFlowEmitter, which shares this instance, a fresh
 * ObjectRef seeded with LazyFactory.value, and the downstream collector. Each collect call gets
 * its own ref, so state does not carry over between collections.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnitCollector implements Flow {
    public final Flow upstream;
    public final Transform2 transform;

    public UnitCollector(Flow upstream, Transform2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        ObjectRef ref = new ObjectRef();
        ref.element = LazyFactory.value;
        DbFlowEmitter flowEmitter = new DbFlowEmitter(this, ref, emitter);
        Object result = upstream.collect(flowEmitter, continuation);

        // The suspension marker is passed through when upstream suspends; otherwise completion is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
