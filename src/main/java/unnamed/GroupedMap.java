package unnamed;

/** The collection copy's immutable multimap (Guava's ImmutableMultimap) as NestedMapIterator reads it: each key mapped to a read-only collection of its values. */
public final class GroupedMap {
    public final IndexedMap map;

    public GroupedMap(IndexedMap map) {
        this.map = map;
    }
}
