package unnamed;

/** The circle shape template: its own template (resolved by SecondaryActionDeserializer). */
public final class SecondaryActionTemplate extends ActionTemplate {
    public final JsonConvertible value;

    public SecondaryActionTemplate(JsonConvertible value) {
        this.value = value;
    }
}
