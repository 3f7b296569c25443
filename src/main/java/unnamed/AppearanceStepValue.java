package unnamed;

/** The "timer" action: what to do (ActionPayload) to the timer with id. */
public final class AppearanceStepValue {
    public final Animatable2 action;
    public final Animatable2 id;

    public AppearanceStepValue(Animatable2 action, Animatable2 id) {
        this.action = action;
        this.id = id;
    }
}
