package unnamed;

/**
 * What an animator-start action overrides in the animator it starts; a null field keeps the
 * animator's own value (DocumentSvgConverter.applyAnimation).
 */
public final class AnimationOverrides {
    public final Animatable2 direction;
    public final Animatable2 duration;
    public final Animatable2 startDelay;
    public final Animatable2 interpolator;
    public final RepeatCount repeatCount;

    public AnimationOverrides(Animatable2 direction, Animatable2 duration, Animatable2 startDelay, Animatable2 interpolator, RepeatCount repeatCount) {
        this.direction = direction;
        this.duration = duration;
        this.startDelay = startDelay;
        this.interpolator = interpolator;
        this.repeatCount = repeatCount;
    }
}
