/*
 * Holds one named JSON array, with equality and hashing based on both the name and the array.
 */
package unnamed;

import org.json.JSONArray;

public final class ArrayStoredValue extends AdSizeFactory {
    public final String name;

    public final JSONArray value;

    public ArrayStoredValue(String name, JSONArray value) {
        super((byte) 16);
        // getClass() throws NullPointerException for a null name or value, so neither field is
        // ever null after construction.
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
        if (!(obj instanceof ArrayStoredValue)) {
            return false;
        }
        ArrayStoredValue other = (ArrayStoredValue) obj;
        if (!ArgChecks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes value + 31 * name; for example, a name hash of 2 and a value hash of 5 give 5 +
        // 62 = 67.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ArrayStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
