/*
 * Immutable key and value string pair whose equality and hash both use the two strings, so equal
 * pairs hash alike.
 */
package unnamed;

public final class CustomAttribute extends KeyValueAttribute {

    public final String key;
    public final String value;

    public CustomAttribute(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "CustomAttribute{"
                + "key=" + key
                + ", value="
                + value
                + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CustomAttribute) {
            final CustomAttribute that = (CustomAttribute) o;
            // Both fields are compared with equals, so a null key or value throws
            // NullPointerException here and also in hashCode.
            return this.key.equals(that.key) && this.value.equals(that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.key.hashCode();
        h$ *= 1000003;
        h$ ^= this.value.hashCode();
        return h$;
    }
}
