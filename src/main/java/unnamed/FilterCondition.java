package unnamed;

/** An expression input filter: the condition the typed text must meet. */
public final class FilterCondition {
    public final Animatable2 condition;

    public FilterCondition(Animatable2 condition) {
        this.condition = condition;
    }
}
