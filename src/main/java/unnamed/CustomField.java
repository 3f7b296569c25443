package unnamed;

/** The UI kit's function argument template (CustomFieldJsonConverter): its name and its type (a ValueKind, or a "$type" reference). */
public final class CustomField implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue type;

    public CustomField(JsonValue name, JsonValue type) {
        this.name = name;
        this.type = type;
    }
}
