package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The protobuf copy's small sorted map, list-backed form: the first entries sorted in entryList,
 * the rest in overflowEntries. EntryIterator kind 0 walks it; nothing in the tree builds one yet,
 * so only what the iterator reads is here.
 */
public abstract class ListBackedSortedMap extends AbstractMap {
    public List entryList = new ArrayList();
    public Map overflowEntries = Collections.emptyMap();
    public boolean isImmutable;

    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the sorted entry at index and returns its value. */
    public Object removeArrayEntryAt(int index) {
        checkMutable();
        return ((Map.Entry) entryList.remove(index)).getValue();
    }
}
