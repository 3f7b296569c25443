package unnamed;

/** The "animator_stop" action: stops the animator with this id. */
public final class AnimatorRefValue {
    public final String animatorId;

    public AnimatorRefValue(String animatorId) {
        this.animatorId = animatorId;
    }
}
