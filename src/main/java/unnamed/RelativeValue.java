package unnamed;

/** The UI kit's relative radial-gradient centre template (RelativeValueConverter: type "relative"): its value property. */
public final class RelativeValue implements JsonConvertible {
    public final JsonValue value;

    public RelativeValue(JsonValue value) {
        this.value = value;
    }
}
