package unnamed;

/** The UI kit's a boolean-valued typed template (BooleanValueAdapter); each property as read by its parser. */
public final class BooleanValue implements JsonConvertible {
    public final JsonValue value;

    public BooleanValue(JsonValue value) {
        this.value = value;
    }
}
