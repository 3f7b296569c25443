package unnamed;

/** The UI kit's integer-valued typed template (ValueJsonParser): its value property. */
public final class ValueArgs implements JsonConvertible {
    public final JsonValue value;

    public ValueArgs(JsonValue value) {
        this.value = value;
    }
}
