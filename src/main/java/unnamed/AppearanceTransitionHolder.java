package unnamed;

/** The "array_insert_value" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AppearanceTransitionHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public AppearanceTransitionHolder(JsonConvertible template) {
        this.template = template;
    }
}
