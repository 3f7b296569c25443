package unnamed;

/**
 * A wrap-content size: whether it is constrained by the parent (value) and its optional minimum
 * and maximum sizes. Each part may be null.
 */
public final class WrapContentSpec implements ValueProvider {
    public final Animatable2 value;
    public final RangeBound min;
    public final RangeBound max;

    public WrapContentSpec(Animatable2 constrained, RangeBound min, RangeBound max) {
        this.value = constrained;
        this.min = min;
        this.max = max;
    }
}
