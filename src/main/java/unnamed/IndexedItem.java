/*
 * Pairs a value with the position it had in an iteration and gives the pair value semantics:
 * equality, hashing and text all use both parts, and a null value is allowed.
 */
package unnamed;

/** Kotlin's IndexedValue: an element with its position in the iteration. */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedItem)) {
            return false;
        }
        IndexedItem that = (IndexedItem) other;
        return index == that.index && java.util.Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a value hashing to 5 gives 2 * 31 + 5 = 67, and a null value adds
        // 0. Items that are equal always get the same hash, since equals requires both parts to
        // match.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
