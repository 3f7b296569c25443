package unnamed;

import java.util.Iterator;

/**
 * ListenableLinkedMap's iterator (SafeIterableMap's list iterator; EntryIterator is the sorted
 * maps' one): walks the chain from start to expectedEnd, kind 0 along next, any other kind along
 * prev, and stays valid while entries are removed under it.
 */
public final class EntryIterator2 implements Iterator, RemovalListener {
    public ChainedEntry nextEntry;
    public ChainedEntry expectedEnd;
    public final byte kind;

    public EntryIterator2(ChainedEntry start, ChainedEntry expectedEnd, byte kind) {
        this.nextEntry = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public Object next() {
        ChainedEntry result = this.nextEntry;
        this.nextEntry = following();
        return result;
    }

    @Override
    public void onEntryRemoved(ChainedEntry entry) {
        if (this.expectedEnd == entry && entry == this.nextEntry) {
            this.nextEntry = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == entry) {
            this.expectedEnd = this.kind == 0 ? entry.prev : entry.next;
        }
        if (this.nextEntry == entry) {
            this.nextEntry = following();
        }
    }

    private ChainedEntry following() {
        if (this.nextEntry == this.expectedEnd || this.expectedEnd == null) {
            return null;
        }
        return this.kind == 0 ? this.nextEntry.next : this.nextEntry.prev;
    }
}
