/*
 * A named stored value that keeps a URL as plain text, with value equality over both name and
 * text.
 */
package unnamed;

/** The UI kit's stored value holding a URL (kept as its text) (same family as ArrayStoredValue). */
public final class UrlStoredValue extends AdSizeFactory {
    public final String name;

    public final String value;

    public UrlStoredValue(String name, String value) {
        // Hands the base its kind tag, 16.
        super((byte) 16);
        // Each getClass call throws NullPointerException on a null argument, so no instance ever
        // holds a null name or value.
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
        if (!(obj instanceof UrlStoredValue)) {
            return false;
        }
        UrlStoredValue other = (UrlStoredValue) obj;
        // Equal only when both name and text match.
        return ArgChecks.areEqual(this.name, other.name) && ArgChecks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Matches equals by mixing both fields: name hash 2 and value hash 5 give 5 + 2 * 31 = 67.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UrlStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
