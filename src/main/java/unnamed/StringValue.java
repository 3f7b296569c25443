package unnamed;

/**
 * A typed value template of the UI kit: a string value (value holds that kind's own template).
 */
public final class StringValue extends ComponentValueBase {
    public final JsonConvertible value;

    public StringValue(JsonConvertible value) {
        this.value = value;
    }
}
