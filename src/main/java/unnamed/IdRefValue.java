package unnamed;

/** The "hide_tooltip" action: the "id" expression. */
public final class IdRefValue {
    public final Animatable2 id;

    public IdRefValue(Animatable2 id) {
        this.id = id;
    }
}
