package unnamed;

/** The "array_set_value" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AppearanceSetHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public AppearanceSetHolder(JsonConvertible template) {
        this.template = template;
    }
}
