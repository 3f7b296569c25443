/*
 * Exposes the values of a CompactMap as a live collection. size and clear go straight to the map,
 * so a change made through either one shows in the other.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapBackedCollection extends AbstractCollection {
    public final CompactMap backing;

    public MapBackedCollection(CompactMap map) {
        this.backing = map;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Iterator iterator() {
        // When delegateOrNull returns a map, that map's values iterator is used; otherwise a
        // CompactMapIterator of kind 2 walks the compact storage.
        CompactMap compactMap = this.backing;
        Map map = compactMap.delegateOrNull();
        if (map != null) {
            return map.values().iterator();
        }
        return new CompactMapIterator(compactMap, (byte) 2);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
