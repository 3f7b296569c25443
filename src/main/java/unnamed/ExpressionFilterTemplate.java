package unnamed;

/** The expression input filter template: its condition, as read. */
public final class ExpressionFilterTemplate implements JsonConvertible {
    public final JsonValue condition;

    public ExpressionFilterTemplate(JsonValue condition) {
        this.condition = condition;
    }
}
