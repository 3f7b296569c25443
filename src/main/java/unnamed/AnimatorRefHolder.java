package unnamed;

/** The "animator_stop" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AnimatorRefHolder extends ValueHolder5 {
    public final AnimatorRefTemplate template;

    public AnimatorRefHolder(AnimatorRefTemplate template) {
        this.template = template;
    }
}
