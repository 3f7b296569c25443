/*
 * Map.Entry view onto one slot of a MapBuilder's parallel key and value arrays. It records the
 * map's modification count when created, and every read or write first checks the count is
 * unchanged. A change such as a put or remove therefore makes the entry throw
 * ConcurrentModificationException instead of returning another slot's data.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, KMappedMarker {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        // Captured once; later changes to the map invalidate this entry for good, even if the slot
        // still holds the same key.
        this.expectedModCount = this.map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public Object getKey() {
        this.checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        this.checkForComodification();
        Object[] values = this.map.values;
        return values[this.index];
    }

    @Override
    public Object setValue(Object value) {
        this.checkForComodification();
        MapBuilder map = this.map;
        // Runs before any write, so a map the builder treats as read-only rejects setValue through
        // this entry.
        map.ensureMutable();
        Object[] values = map.values;
        // The values array may not exist yet; it is created with the keys array's length so every
        // key index has a value slot.
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                Logger2.error("capacity must be non-negative.");
                return null;
            }

            values = new Object[length];
            map.values = values;
        }

        int index = this.index;
        Object previous = values[index];
        values[index] = value;
        return previous;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }

    @Override
    public int hashCode() {
        Object key = this.getKey();
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = this.getValue();
        // Follows the Map.Entry hash rule: key hash XOR value hash, with 0 for null, e.g. a null
        // key and null value give 0.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry e = (Map.Entry) other;
            // Any Map.Entry with equal key and value matches, not only another MapEntryView.
            return ArgChecks.areEqual(e.getKey(), this.getKey()) && ArgChecks.areEqual(e.getValue(), this.getValue());
        }
    }
}
