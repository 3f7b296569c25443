package unnamed;

/**
 * A bundle of parts the release build merged; kind tells which: the work initializer (store,
 * worker), the rollouts state of the config component (listeners, source, worker), and the
 * scoped component holder (AppUtils3, kind 21).
 */
public final class ComponentBundle {
    public final byte kind;
    public Object holder;
    public Object store;
    public Object worker;
    public Object listeners;
    public Object source;

    public ComponentBundle(Object holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
