package unnamed;

/** The UI kit's url typed-value template (JsonValueParser resolves it into a SetValue): its value property. */
public final class ValueTemplate implements JsonConvertible {
    public final JsonValue value;

    public ValueTemplate(JsonValue value) {
        this.value = value;
    }
}
