/*
 * ValueBase subclass that only holds a JsonPair2 value, set at construction.
 */
package unnamed;

public final class WrappedValue2 extends ValueBase {
    public final JsonPair2 value;

    public WrappedValue2(JsonPair2 value) {
        this.value = value;
    }
}
