package unnamed;

/** The match-parent size's weight (an expression, or null when not given). */
public final class MatchParentSpec {
    public final Animatable2 value;

    public MatchParentSpec(Animatable2 weight) {
        this.value = weight;
    }
}
