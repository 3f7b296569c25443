package unnamed;

/** Shared iterators of the collection copy (Guava's Iterators). */
public final class IteratorConstants {
    /** An iterator with no elements. */
    public static final ElementIterator EMPTY = IndexRange.EMPTY_CURSOR;

    private IteratorConstants() {
    }
}
