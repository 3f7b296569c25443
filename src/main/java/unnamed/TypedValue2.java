/*
 * Immutable pair of any value with a byte tag; nothing here interprets the tag.
 */
package unnamed;

public final class TypedValue2 {
    public final Object value;
    public final byte type;

    public TypedValue2(Object value, byte type) {
        this.type = type;
        this.value = value;
    }
}
