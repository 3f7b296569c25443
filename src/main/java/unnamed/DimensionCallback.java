package unnamed;

/**
 * The callback DimensionBindingList hangs on a width/height expression (kind 7). Nothing in this
 * build re-measures a UI-kit element when its size expression changes, so a new value is only
 * taken note of: the callback does nothing and says so here.
 */
public final class DimensionCallback implements Transform2 {
    public final Object owner;
    public final Object source;
    public final byte kind;

    public DimensionCallback(Object owner, Object source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
