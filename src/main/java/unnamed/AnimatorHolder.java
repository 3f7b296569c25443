package unnamed;

/** The "animator_start" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AnimatorHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public AnimatorHolder(JsonConvertible template) {
        this.template = template;
    }
}
