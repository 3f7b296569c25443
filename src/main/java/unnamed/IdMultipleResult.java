package unnamed;

/** The "show_tooltip" action: the tooltip's id and whether several may show at once. */
public final class IdMultipleResult {
    public final Animatable2 id;
    public final Animatable2 multiple;

    public IdMultipleResult(Animatable2 id, Animatable2 multiple) {
        this.id = id;
        this.multiple = multiple;
    }
}
