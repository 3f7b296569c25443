package unnamed;

/**
 * A typed value template of the UI kit: an array value (value holds that kind's own template).
 */
public final class ListValue extends ComponentValueBase {
    public final JsonConvertible value;

    public ListValue(JsonConvertible value) {
        this.value = value;
    }
}
