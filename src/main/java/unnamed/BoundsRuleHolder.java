package unnamed;

/** The "scroll_to" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class BoundsRuleHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public BoundsRuleHolder(JsonConvertible template) {
        this.template = template;
    }
}
