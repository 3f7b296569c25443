package unnamed;

/** The UI kit's string-valued typed value (TextJsonConverter): its expression. */
public final class TextEntity {
    public final Animatable2 value;
    /** The same expression under the name AbstractValueNode reads; the node caches the hash here. */
    public final Animatable2 expr;
    public Integer cachedHash;

    public TextEntity(Animatable2 value) {
        this.value = value;
        this.expr = value;
    }
}
