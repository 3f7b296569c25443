package unnamed;

/** The UI kit's boolean-valued typed value (AbstractValueNode's kinds hold it): its expression; the hash is cached by the node. */
public final class BoolTypedValue {
    public final Animatable2 expr;
    public Integer cachedHash;

    public BoolTypedValue(Animatable2 expr) {
        this.expr = expr;
    }
}
