package unnamed;

/** The "submit" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeOptionHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ChangeOptionHolder(JsonConvertible template) {
        this.template = template;
    }
}
