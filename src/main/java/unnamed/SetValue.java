package unnamed;

/** The UI kit's url-valued typed value (AbstractValueNode's kinds hold it): its expression; the hash is cached by the node. */
public final class SetValue {
    public final Animatable2 expr;
    public Integer cachedHash;

    public SetValue(Animatable2 expr) {
        this.expr = expr;
    }
}
