package unnamed;

/** The UI kit's number-valued typed value (AbstractValueNode's kinds hold it): its expression; the hash is cached by the node. */
public final class DoubleValue {
    public final Animatable2 expr;
    public Integer cachedHash;

    public DoubleValue(Animatable2 expr) {
        this.expr = expr;
    }
}
