package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

/**
 * The protobuf copy's small sorted map, array-backed form: entryCount sorted ArrayMapEntry items
 * in entries, the rest in overflowEntries. EntryIterator's other kind walks it; nothing in the
 * tree builds one yet, so only what the iterator reads is here.
 */
public abstract class ArrayBackedSortedMap extends AbstractMap {
    public Object[] entries = new Object[0];
    public int entryCount;
    public Map overflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the sorted entry at index, closing the gap, and returns its value. */
    public Object removeArrayEntryAt(int index) {
        checkMutable();
        Object value = ((ArrayMapEntry) entries[index]).getValue();
        System.arraycopy(entries, index + 1, entries, index, entryCount - index - 1);
        entries[--entryCount] = null;
        return value;
    }
}
