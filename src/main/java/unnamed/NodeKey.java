package unnamed;

/**
 * One expression runtime of the UI kit: its resolver (key), its variables (context), its triggers
 * (null when it declares none), its functions (holder) and the store that made it.
 */
public final class NodeKey {
    public final ScopedRuntime key;
    public final ObjectBinding context;
    public final ChainEvaluator triggers;
    public final ScopeHolder holder;
    public final RuntimeResolver store;
    public boolean started;

    public NodeKey(ScopedRuntime key, ObjectBinding context, ChainEvaluator triggers, ScopeHolder holder,
            RuntimeResolver store) {
        this.key = key;
        this.context = context;
        this.triggers = triggers;
        this.holder = holder;
        this.store = store;
    }

    /** Marks the runtime as in use (the store starts it when it hands it out). */
    public void start() {
        this.started = true;
    }
}
