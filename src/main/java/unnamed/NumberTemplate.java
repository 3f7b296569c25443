package unnamed;

/** The UI kit's number variable template: its name and its value, as read (either may be absent). */
public final class NumberTemplate implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue value;

    public NumberTemplate(JsonValue name, JsonValue value) {
        this.name = name;
        this.value = value;
    }
}
