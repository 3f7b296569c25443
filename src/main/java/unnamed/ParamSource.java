package unnamed;

/**
 * A percentage pivot: where the pivot sits along the view's side, as a percentage (an expression).
 */
public final class ParamSource {
    public final Animatable2 expression;
    public Integer cachedHash;

    public ParamSource(Animatable2 expression) {
        this.expression = expression;
    }
}
