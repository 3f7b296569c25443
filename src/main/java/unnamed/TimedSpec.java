package unnamed;

/**
 * A slide transition: the distance (nested, may be null), duration, edge (direction),
 * interpolator (mode) and start delay.
 */
public final class TimedSpec {
    public final NestedSpec nested;
    public final Animatable2 duration;
    public final Animatable2 direction;
    public final Animatable2 mode;
    public final Animatable2 startDelay;
    public Integer cachedHash;

    public TimedSpec(NestedSpec nested, Animatable2 duration, Animatable2 direction, Animatable2 mode, Animatable2 startDelay) {
        this.nested = nested;
        this.duration = duration;
        this.direction = direction;
        this.mode = mode;
        this.startDelay = startDelay;
    }
}
