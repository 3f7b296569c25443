package unnamed;

/** The "dict_set_value" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ChangeBoundsSpecHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ChangeBoundsSpecHolder(JsonConvertible template) {
        this.template = template;
    }
}
