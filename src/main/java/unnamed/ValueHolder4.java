/*
 * Holder subclass carrying one final ConfigPayload2 value.
 */
package unnamed;

public final class ValueHolder4 extends ValueHolderBase {

    public final ConfigPayload2 value;

    public ValueHolder4(ConfigPayload2 configPayload) {
        this.value = configPayload;
    }
}
