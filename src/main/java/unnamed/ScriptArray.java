package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * A script array. It may have holes (filter keeps entries at their own index), so entries are
 * kept by index and size is one past the highest index set.
 */
public final class ScriptArray implements ScriptValue {
    private final TreeMap<Integer, ScriptValue> entries = new TreeMap<>();
    private int length;

    /** The indexes that hold a value, in ascending order. */
    public Iterator keyIterator() {
        return this.entries.keySet().iterator();
    }

    public boolean hasIndex(int index) {
        return this.entries.containsKey(index);
    }

    /** The value at index, or null at a hole. */
    public ScriptValue getValue(int index) {
        return this.entries.get(index);
    }

    public void setValue(int index, ScriptValue value) {
        this.entries.put(index, value);
        this.length = Math.max(this.length, index + 1);
    }

    public int size() {
        return this.length;
    }

    @Override
    public Boolean getPrimitive() {
        return Boolean.TRUE;
    }
}
