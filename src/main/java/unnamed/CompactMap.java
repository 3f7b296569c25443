package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * The compact hash map of the collection copy (Guava's CompactHashMap) as its values view
 * (MapBackedCollection) reads it: entries in insertion order in parallel arrays, or, once it
 * switched to one, a delegate map that holds them all.
 */
public final class CompactMap {
    public Object[] keys;
    public Object[] values;
    public int size;
    public int modCount;
    public Map delegate;

    public CompactMap(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public final Map delegateOrNull() {
        return this.delegate;
    }

    public final int size() {
        Map map = this.delegate;
        return map != null ? map.size() : this.size;
    }

    public final void clear() {
        this.modCount++;
        Map map = this.delegate;
        if (map != null) {
            map.clear();
            return;
        }
        Arrays.fill(this.keys, 0, this.size, null);
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }
}
