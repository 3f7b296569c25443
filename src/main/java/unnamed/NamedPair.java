/*
 * Immutable label and value pair whose equality and hash combine both parts. toString prints
 * "Pair{label value}".
 */
package unnamed;

public final class NamedPair {

    public final String label;
    public final Object value;

    public NamedPair(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    /**
     * hashCode throws NullPointerException if either field is null, and equals throws when the
     * other pair's fields are null.
     */
    public boolean equals(Object o) {
        if (!(o instanceof NamedPair)) {
            return false;
        }
        NamedPair other = (NamedPair) o;
        return other.label.equals(this.label)
                && other.value.equals(this.value);
    }

    public int hashCode() {
        return label.hashCode() ^ value.hashCode();
    }

    public String toString() {
        return "Pair{" + label + " " + value + "}";
    }
}
