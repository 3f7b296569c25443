package unnamed;

/** The UI kit's solid background template (SolidFillParser: type "solid"): its color and is_enabled properties. */
public final class SolidFillData implements JsonConvertible {
    public final JsonValue color;
    public final JsonValue isEnabled;

    public SolidFillData(JsonValue color, JsonValue isEnabled) {
        this.color = color;
        this.isEnabled = isEnabled;
    }
}
