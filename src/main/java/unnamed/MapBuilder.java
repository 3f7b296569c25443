package unnamed;

/**
 * The map builder whose entries MapEntryView shows (Kotlin's MapBuilder): keys and values in
 * parallel arrays (values created on the first write), a modification count that live views
 * compare, and a read-only state once built.
 */
public final class MapBuilder {
    public Object[] keys;
    public Object[] values;
    public int modCount;
    public boolean isReadOnly;

    public MapBuilder(Object[] keys) {
        this.keys = keys;
    }

    /** Writes are refused once the map was built. */
    public final void ensureMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
