package unnamed;

/** The UI kit's colour-valued typed value (ColorValueSerializer): its expression. */
public final class ColorValue {
    public final Animatable2 value;
    /** The same expression under the name AbstractValueNode reads; the node caches the hash here. */
    public final Animatable2 expr;
    public Integer cachedHash;

    public ColorValue(Animatable2 value) {
        this.value = value;
        this.expr = value;
    }
}
