package unnamed;

/**
 * A state's template in the UI kit's state element (StateTemplateConverter): its "div" template
 * in a and its "state_id" in b, each a template property as JsonPropertyReader reads it.
 */
public final class ju1 implements JsonConvertible {
    public final JsonValue a;
    public final JsonValue b;

    public ju1(JsonValue a, JsonValue b) {
        this.a = a;
        this.b = b;
    }
}
