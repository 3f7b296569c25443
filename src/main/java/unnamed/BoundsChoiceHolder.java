package unnamed;

/** The "set_stored_value" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class BoundsChoiceHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public BoundsChoiceHolder(JsonConvertible template) {
        this.template = template;
    }
}
