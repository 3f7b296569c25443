package unnamed;

/** The "copy_to_clipboard" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeBoundsHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ChangeBoundsHolder(JsonConvertible template) {
        this.template = template;
    }
}
