package unnamed;

/** The UI kit's dictionary-valued typed value (AbstractValueNode's kinds hold it): its expression; the hash is cached by the node. */
public final class MapValue {
    public final Animatable2 expr;
    public Integer cachedHash;

    public MapValue(Animatable2 expr) {
        this.expr = expr;
    }
}
