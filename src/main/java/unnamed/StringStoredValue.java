/*
 * Holds one named string value and passes kind tag 16 to AdSizeFactory. Both parts are required
 * non-null and never change after construction. Equality, hashing and the text form are all built
 * from the (name, value) pair.
 */
package unnamed;

/** The UI kit's stored value holding a string (same family as ArrayStoredValue). */
public final class StringStoredValue extends AdSizeFactory {
    public final String name;

    public final String value;

    public StringStoredValue(String name, String value) {
        super((byte) 16);
        // Calling getClass() on a null argument throws NullPointerException, so neither field can
        // end up null.
        name.getClass();
        value.getClass();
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
        if (!(obj instanceof StringStoredValue)) {
            return false;
        }
        StringStoredValue other = (StringStoredValue) obj;
        return ArgChecks.areEqual(this.name, other.name) && ArgChecks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: the result is name.hashCode() * 31 + value.hashCode(), so two values
        // with equal names and equal strings hash the same.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StringStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
