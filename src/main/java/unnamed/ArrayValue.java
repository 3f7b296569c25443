package unnamed;

/**
 * A typed value template of the UI kit: a value of one more kind (value holds that kind's own template).
 */
public final class ArrayValue extends ComponentValueBase {
    public final JsonConvertible value;

    public ArrayValue(JsonConvertible value) {
        this.value = value;
    }
}
