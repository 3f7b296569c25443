package unnamed;

/** The UI kit's integer variable template: its name and its value, as read (either may be absent). */
public final class IntegerTemplate implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue value;

    public IntegerTemplate(JsonValue name, JsonValue value) {
        this.name = name;
        this.value = value;
    }
}
