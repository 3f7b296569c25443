/*
 * Holds a named long as a stored value, with equality and hashing over the name and the number.
 */
package unnamed;

/** The UI kit's stored value holding an integer (same family as ArrayStoredValue). */
public final class IntegerStoredValue extends AdSizeFactory {
    public final String name;

    public final long value;

    public IntegerStoredValue(String name, long value) {
        super((byte) 16);
        // getClass throws NullPointerException on a null name, so name is never null afterwards
        // and hashCode can call name.hashCode().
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
        // Boxes the long into a Long.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegerStoredValue)) {
            return false;
        }
        IntegerStoredValue other = (IntegerStoredValue) obj;
        return ArgChecks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the name's hash plus the long's hash; objects equal by equals get
        // equal hashes because both use the same two fields.
        return Long.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IntegerStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
