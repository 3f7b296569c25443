/*
 * Holds one fixed key and a replaceable value, exposed through the standard Map.Entry calls for an
 * array of sorted entries.
 */
package unnamed;

import java.util.Map;

/** An entry of ArrayBackedSortedMap's array (the protobuf copy's small sorted map). */
public final class ArrayMapEntry implements Map.Entry {
    public final Object key;
    public Object value;

    public ArrayMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Returns the replaced value, as the Map.Entry contract asks of setValue.
        Object old = this.value;
        this.value = value;
        return old;
    }
}
