/*
 * Iterates the entries of one of two sorted-map types, chosen by kind: 0 for ListBackedSortedMap,
 * any other value for ArrayBackedSortedMap. Each walks the map's inline entries by index first,
 * then hands off to an iterator over its overflowEntries, created lazily and cached in delegate.
 * remove takes out the entry last returned by next and steps position back so no inline entry is
 * skipped.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    /**
     * Set by next and cleared by remove, so remove works at most once per next call.
     */
    public boolean canRemove;
    public Iterator delegate;
    public final byte kind;
    public final AbstractMap owner;
    public int position;

    public EntryIterator(AbstractMap owner, byte kind){
        this.kind=kind;
        this.owner=owner;
        // Starts at -1 so the first next lands on index 0; past the inline size it only counts
        // calls into the overflow part.
        this.position=-1;
    }

    /**
     * Returns the overflow entries iterator of a list-backed owner; it shares the delegate field
     * with getOverflowIterator, and within this class only the one matching kind calls it.
     */
    public Iterator getArrayEntryIterator() {
        Iterator localDelegate = this.delegate;
        if (localDelegate == null) {
            localDelegate = ((ListBackedSortedMap) owner).overflowEntries.entrySet().iterator();
            this.delegate = localDelegate;
        }
        return localDelegate;
    }

    public Iterator getOverflowIterator(){
        Iterator localDelegate = this.delegate;
        if (localDelegate == null) {
            localDelegate = ((ArrayBackedSortedMap) owner).overflowEntries.entrySet().iterator();
            this.delegate = localDelegate;
        }
        return localDelegate;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind)
        {
            case 0:
            {
                ListBackedSortedMap map = (ListBackedSortedMap) owner;
                // The overflow iterator is created only once the inline part is exhausted and
                // overflow has entries.
                if (this.position + 1 < map.entryList.size())
                    return true;
                else if (!map.overflowEntries.isEmpty() && getArrayEntryIterator().hasNext())
                    return true;
                else
                    return false;
            }
            default: {
                ArrayBackedSortedMap map = (ArrayBackedSortedMap) owner;
                if (this.position + 1 < map.entryCount) {
                    return true;
                } else if (!map.overflowEntries.isEmpty() && getOverflowIterator().hasNext()) {
                    return true;
                } else{
                    return false;
                }
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                this.canRemove = true;
                ++this.position;
                ListBackedSortedMap map = (ListBackedSortedMap) owner;
                if (this.position < map.entryList.size()) {
                    return (Map.Entry) map.entryList.get(this.position);
                } else{
                    return (Map.Entry) getArrayEntryIterator().next();
                }
            }
            default: {
                this.canRemove = true;
                ++this.position;
                ArrayBackedSortedMap map = (ArrayBackedSortedMap) owner;
                if (this.position < map.entryCount) {
                    return (ArrayMapEntry) map.entries[this.position];
                } else {
                    return (Map.Entry) getOverflowIterator().next();
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                ListBackedSortedMap map = (ListBackedSortedMap) owner;
                if (this.canRemove) {
                    this.canRemove = false;

                    map.checkMutable();
                    if (this.position < map.entryList.size()) {
                        // Post-decrement removes the current slot, then moves position back one,
                        // so the next call reads the entry that shifted into that slot; at
                        // position 2, index 2 is removed, position becomes 1 and next returns the
                        // former index 3.
                        map.removeArrayEntryAt(this.position--);
                    } else {
                        getArrayEntryIterator().remove();
                    }
                } else {
                    // A second remove, or one before next, logs this error and changes nothing
                    // instead of throwing.
                    Logger2.error("remove() was called before next()");
                }
                break;
            }
            default:
                if (this.canRemove) {
                    this.canRemove = false;

                    ArrayBackedSortedMap map = (ArrayBackedSortedMap) owner;
                    map.checkMutable();
                    if (this.position < map.entryCount) {
                        --this.position;
                        map.removeArrayEntryAt(this.position + 1);
                    } else {
                        getOverflowIterator().remove();
                    }
                } else {
                    Logger2.error("remove() was called before next()");
                }
        }
    }
}
