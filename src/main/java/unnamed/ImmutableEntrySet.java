/*
 * A set view that takes its iteration, array copying and entry-set result from the entries list,
 * and its membership and size from the map.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient IndexedMap map;
    public final transient AlternatingList entries;

    public ImmutableEntrySet(IndexedMap map, AlternatingList entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final IndexRange createEntrySet() {
        return this.entries;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.entries.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership holds when map.get returns non-null for the object, so entries whose lookup
        // yields null count as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return createIterator();
    }

    @Override
    public final boolean isPartialView() {
        // Always reports itself as a partial view of a larger structure.
        return true;
    }

    @Override
    public final ElementIterator createIterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public final int size() {
        // The size is the map's entryCount, not the length of the entries list.
        return this.map.entryCount;
    }
}
