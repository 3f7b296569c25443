package unnamed;

/**
 * A typed value template of the UI kit: a dict value (value holds that kind's own template).
 */
public final class ObjectValue extends ComponentValueBase {
    public final JsonConvertible value;

    public ObjectValue(JsonConvertible value) {
        this.value = value;
    }
}
