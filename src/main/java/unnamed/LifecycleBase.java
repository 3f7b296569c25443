/*
 * Base for lifecycle holders: subclasses supply state lookup and observer registration, and this
 * class builds a state flow on top of them. It also keeps an atomic reference slot that callers
 * can read or replace as a whole.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleBase {
    private AtomicReference<Object> internalScopeRef = new AtomicReference<>(null);

    public abstract Lifecycle.State getCurrentState();

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public StateFlow getCurrentStateFlow() {
        // The flow starts with the current state, so collectors get a value at once. Each call
        // registers a new observer that holds this flow, which means repeated calls pile up
        // observers.
        final MutableStateFlow state = StateFlowKt.MutableStateFlow(getCurrentState());
        addObserver(new LifecycleEventHandler(state,(byte)0));
        return new DelegatingFlow(state);
    }

    public final AtomicReference<Object> getInternalScopeRef() {
        return this.internalScopeRef;
    }

    public final void setInternalScopeRef(AtomicReference<Object> atomicReference) {
        this.internalScopeRef = atomicReference;
    }
}
