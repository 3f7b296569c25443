package unnamed;

/** The rounded-rectangle shape template: its own template (resolved by PrimaryActionDeserializer). */
public final class PrimaryActionTemplate extends ActionTemplate {
    public final JsonConvertible value;

    public PrimaryActionTemplate(JsonConvertible value) {
        this.value = value;
    }
}
