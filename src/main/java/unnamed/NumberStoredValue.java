/*
 * A named double value that passes kind 16 to its base. Equality is by name and number.
 */
package unnamed;

/** The UI kit's stored value holding a number (same family as ArrayStoredValue). */
public final class NumberStoredValue extends AdSizeFactory {
    public final String name;

    public final double value;

    public NumberStoredValue(String name, double value) {
        super((byte) 16);
        // getClass() throws NullPointerException for a null name. A stored value therefore always
        // has a name, which hashCode relies on.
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
        // The double is boxed to a Double on each call.
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberStoredValue)) {
            return false;
        }
        NumberStoredValue other = (NumberStoredValue) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode below.
        return ArgChecks.areEqual(this.name, other.name) && Double.compare(this.value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NumberStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
