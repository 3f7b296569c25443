package unnamed;

/** The UI kit's boolean variable template (BooleanEntryParser): name and value properties. */
public final class BooleanEntryTemplate implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue value;

    public BooleanEntryTemplate(JsonValue name, JsonValue value) {
        this.name = name;
        this.value = value;
    }
}
