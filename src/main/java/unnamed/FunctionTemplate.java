package unnamed;

/**
 * The UI kit's custom function template: its arguments, body expression, name and return type,
 * as read (each may be absent or a "$" reference).
 */
public final class FunctionTemplate implements JsonConvertible {
    public final JsonValue arguments;
    public final JsonValue body;
    public final JsonValue name;
    public final JsonValue returnType;

    public FunctionTemplate(JsonValue arguments, JsonValue body, JsonValue name, JsonValue returnType) {
        this.arguments = arguments;
        this.body = body;
        this.name = name;
        this.returnType = returnType;
    }
}
