package unnamed;

/** The "set_variable" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ChangeHolder(JsonConvertible template) {
        this.template = template;
    }
}
