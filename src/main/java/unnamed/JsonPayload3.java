package unnamed;

/** An input validator template of the UI kit (InputTemplateJsonCodec): allow_empty, label_id and variable properties, in that order. */
public final class JsonPayload3 implements JsonConvertible {
    public final JsonValue primary;
    public final JsonValue secondary;
    public final JsonValue tertiary;

    public JsonPayload3(JsonValue primary, JsonValue secondary, JsonValue tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
