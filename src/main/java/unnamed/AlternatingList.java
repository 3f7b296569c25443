package unnamed;

import java.util.Objects;

public final class AlternatingList extends IndexRange {
    public final transient Object[] elements;
    public final transient boolean oddOffset;
    public final transient int size;

    // Returns the element at `index` from an array holding two lists interleaved
    @Override
    public final Object get(int index) {
        // index is checked against size, not against the array length.
        DivAdUtils.checkIndexLogged(index, this.size);
        Object[] elements = this.elements;
        int offset = this.oddOffset ? 1 : 0;
        // With oddOffset set, index 2 reads elements[5]. The array must hold at least size*2
        // entries, plus one when odd. A null entry throws.
        Object value = elements[index * 2 + offset];
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    // Stores two parallel lists interleaved into a single flat array
    public AlternatingList(Object[] elements, int oddOffset, int size) {
        this.elements = elements;
        this.oddOffset = oddOffset != 0;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
