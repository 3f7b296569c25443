/*
 * Holds one named JSON object for the UI kit's stored values, passing kind 16 to its parent, with
 * equality and hashing taken over both the name and the value.
 */
package unnamed;

/** The UI kit's stored value holding a JSON object (same family as ArrayStoredValue). */
public final class DictStoredValue extends AdSizeFactory {
    public final String name;

    public final org.json.JSONObject value;

    public DictStoredValue(String name, org.json.JSONObject value) {
        super((byte) 16);
        // Calling getClass() throws NullPointerException on a null argument, so neither field is
        // ever null and hashCode can use both without checks.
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
        if (!(obj instanceof DictStoredValue)) {
            return false;
        }
        DictStoredValue other = (DictStoredValue) obj;
        return ArgChecks.areEqual(this.name, other.name) && ArgChecks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: a name hash of 2 and a value hash of 5 give 5 + 62 = 67.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DictStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
