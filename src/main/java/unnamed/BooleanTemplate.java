package unnamed;

/** The UI kit's boolean variable template: its name and its value, as read (either may be absent). */
public final class BooleanTemplate implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue value;

    public BooleanTemplate(JsonValue name, JsonValue value) {
        this.name = name;
        this.value = value;
    }
}
