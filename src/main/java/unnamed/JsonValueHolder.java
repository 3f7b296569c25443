package unnamed;

/**
 * The ExpressionNode kind that holds no number (ExpressionNode compares and hashes it by kind
 * only; its value's contents are not read).
 */
public final class JsonValueHolder extends ExpressionNode {
    public final JsonValue value;

    public JsonValueHolder(JsonValue value) {
        this.value = value;
    }
}
