package unnamed;

/** The "clear_focus" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class ExpressionHolder extends ValueHolder5 {
    public final JsonConvertible template;

    public ExpressionHolder(JsonConvertible template) {
        this.template = template;
    }
}
