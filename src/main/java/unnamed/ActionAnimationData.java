package unnamed;

/**
 * The animation a UI-kit element plays when acted on: how long it lasts, the value it starts from
 * and ends at, and which kind (AnimationType) it is.
 */
public final class ActionAnimationData {
    public final Animatable2 duration;
    public final Animatable2 endValue;
    public final Animatable2 name;
    public final Animatable2 startValue;

    public ActionAnimationData(Animatable2 duration, Animatable2 endValue, Animatable2 name, Animatable2 startValue) {
        this.duration = duration;
        this.endValue = endValue;
        this.name = name;
        this.startValue = startValue;
    }
}
