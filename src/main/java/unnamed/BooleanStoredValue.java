/*
 * Holds one named boolean of the UI kit's stored values and compares them by content: two are
 * equal when both the name and the flag match, and the hash is built from both.
 */
package unnamed;

/** The UI kit's stored value holding a boolean (same family as ArrayStoredValue). */
public final class BooleanStoredValue extends AdSizeFactory {
    public final String name;

    public final boolean value;

    public BooleanStoredValue(String name, boolean value) {
        super((byte) 16);
        // Fails with a NullPointerException right away when name is null, so the name is never
        // null afterwards.
        name.getClass();
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanStoredValue)) {
            return false;
        }
        BooleanStoredValue other = (BooleanStoredValue) obj;
        return ArgChecks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the boolean's hash, matching the equality rule so equal values
        // hash alike.
        return Boolean.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BooleanStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
