package unnamed;

/**
 * The UI kit's fixed size template (TemplateParser; ConfigHolder2 is the remote-config flags
 * holder): its unit and its value, as read (either may be absent).
 */
public final class ConfigHolder3 implements JsonConvertible {
    public final JsonValue unit;
    public final JsonValue value;

    public ConfigHolder3(JsonValue unit, JsonValue value) {
        this.unit = unit;
        this.value = value;
    }
}
