package unnamed;

/**
 * A scale transition: duration, interpolator (direction), pivot x and y (start and end values),
 * the scale (step value) and start delay, each an expression.
 */
public final class NumericSpec {
    public final Animatable2 duration;
    public final Animatable2 direction;
    public final Animatable2 startValue;
    public final Animatable2 endValue;
    public final Animatable2 stepValue;
    public final Animatable2 startDelay;
    public Integer cachedHash;

    public NumericSpec(Animatable2 duration, Animatable2 direction, Animatable2 startValue, Animatable2 endValue, Animatable2 stepValue, Animatable2 startDelay) {
        this.duration = duration;
        this.direction = direction;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepValue = stepValue;
        this.startDelay = startDelay;
    }
}
