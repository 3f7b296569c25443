/*
 * Presents an EntryArray's interleaved key/value storage as a read-only list of map entries. Each
 * entry is built on demand from the source, so later changes to the source show through.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends IndexRange {
    public final EntryArray source;

    public ImmutableEntryList(EntryArray s) {
        this.source = s;
    }

    @Override
    public final Object get(int index) {
        EntryArray entryArray = source;
        DivAdUtils.checkIndexLogged(index, entryArray.size);
        Object[] entries = entryArray.entries;
        // Keys and values are stored interleaved
        int offset = index * 2;
        // Entry i sits at slots 2i and 2i+1, so index 3 reads entries[6] and entries[7]. The index
        // is checked against the entry count first, and a null key or value throws
        // NullPointerException.
        Object obj = entries[offset];
        Objects.requireNonNull(obj);
        Object value = entries[offset + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(obj, value);
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
