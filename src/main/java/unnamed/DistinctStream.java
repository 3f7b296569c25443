package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow that drops values equal to the one before (AppUtils3.ensureWrapped). Collecting hands on
 * to kotlinx's distinctUntilChanged of the upstream flow.
 */
public final class DistinctStream implements Flow {
    public final Flow upstream;
    public final WrapperKey keyComparer;

    public DistinctStream(Flow upstream, WrapperKey keyComparer) {
        this.upstream = upstream;
        this.keyComparer = keyComparer;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.distinctUntilChanged(upstream).collect(collector, continuation);
    }
}
