package unnamed;

/** The UI kit's string-valued typed template (TextValueConverter): its value property. */
public final class TextValue implements JsonConvertible {
    public final JsonValue value;

    public TextValue(JsonValue value) {
        this.value = value;
    }
}
