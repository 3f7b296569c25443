package unnamed;

/** A resolved change-bounds transition: duration, interpolator and start delay expressions. */
public final class ChangeBoundsData {
    public final Animatable2 duration;
    public final Animatable2 interpolator;
    public final Animatable2 startDelay;

    public ChangeBoundsData(Animatable2 duration, Animatable2 interpolator, Animatable2 startDelay) {
        this.duration = duration;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }
}
