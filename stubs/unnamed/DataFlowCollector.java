package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the collector of PreferencesMapper's data (ScreenLoadCoroutine kind 9): takes each value, keeps none. */
public final class DataFlowCollector implements FlowCollector<Object> {
    public final PreferencesMapper mapper;
    public final int kind;

    public DataFlowCollector(PreferencesMapper mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
