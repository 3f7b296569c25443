/*
 * An immutable named colour entry: the int is kept as given, read back as "#AARRGGBB" text, and
 * compared, hashed and printed by name and int together.
 */
package unnamed;

/** The UI kit's stored value holding an ARGB colour (same family as ArrayStoredValue). */
public final class ColorStoredValue extends AdSizeFactory {
    public final String name;

    public final int value;

    public ColorStoredValue(String name, int value) {
        super((byte) 16);
        // Throws NullPointerException on a null name before any field is set.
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
        return ColorFormat.format(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStoredValue)) {
            return false;
        }
        ColorStoredValue other = (ColorStoredValue) obj;
        return ArgChecks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        return this.value + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The int prints in decimal here, so opaque black shows as -16777216, unlike getValue's
        // "#FF000000".
        return "ColorStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
