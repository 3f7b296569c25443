package unnamed;

/** The UI kit's array-valued typed value (AbstractValueNode's kinds hold it): its expression; the hash is cached by the node. */
public final class ArrayTypedValue {
    public final Animatable2 expr;
    public Integer cachedHash;

    public ArrayTypedValue(Animatable2 expr) {
        this.expr = expr;
    }
}
