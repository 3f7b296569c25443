package unnamed;

/** The "download" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeBoundsSetHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ChangeBoundsSetHolder(JsonConvertible template) {
        this.template = template;
    }
}
