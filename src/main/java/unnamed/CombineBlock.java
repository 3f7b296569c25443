package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * The scope body of the copy's combine (FlowCollectorAdapter type 0, kind 0): collects all
 * sources and hands each full set of latest values to step, through kotlinx's own
 * combineInternal (which the release build had inlined here).
 */
public final class CombineBlock implements Function2 {
    public final Flow[] sources;
    public final CombineStep step;
    public final FlowCollector emitter;
    public final byte kind;

    public CombineBlock(Flow[] sources, CombineStep step, FlowCollector emitter,
            Continuation completion, byte kind) {
        this.sources = sources;
        this.step = step;
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A null array factory makes combineInternal pass its own array of latest values.
        Function0 noArray = () -> null;
        return CombineKt.combineInternal(this.emitter, this.sources, noArray, this.step,
                (Continuation) continuation);
    }
}
