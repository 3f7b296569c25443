package unnamed;

/**
 * The bundled Guava copy's immutable map storage: keys and values alternating in entries, size
 * pairs in use (ImmutableEntryList reads pair i at 2i and 2i+1).
 */
public final class EntryArray {
    public final Object[] entries;
    public final int size;

    public EntryArray(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }
}
