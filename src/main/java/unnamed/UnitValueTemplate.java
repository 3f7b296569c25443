package unnamed;

/** The UI kit's size-with-unit template (UnitValueSerializer, UnitValueParser): unit and value properties. */
public final class UnitValueTemplate implements JsonConvertible {
    public final JsonValue unit;
    public final JsonValue value;

    public UnitValueTemplate(JsonValue unit, JsonValue value) {
        this.unit = unit;
        this.value = value;
    }
}
