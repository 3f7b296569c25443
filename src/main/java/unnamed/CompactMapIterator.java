/*
 * Iterates a map's parallel keys and values arrays with one shared index. It records the map's
 * modCount when it is built, so a later change makes next() throw. The kind kept by the superclass
 * decides what each step yields.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Walks a CompactMap's compact storage in insertion order; by kind: 0 keys, 1 entries, 2 values.
 * Fails once the map changed under it.
 */
public final class CompactMapIterator extends ElementIterator {
    public final CompactMap map;
    public final int expectedModCount;
    public int index;

    public CompactMapIterator(CompactMap map, byte kind) {
        super(kind);
        this.map = map;
        // The snapshot is taken once, so only changes made after construction are detected.
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public final Object next() {
        // This runs before the bounds check, so a changed map throws
        // ConcurrentModificationException even when the iteration is already exhausted.
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment reads the current slot and moves on: with index 0, slot 0 is read and
        // index becomes 1.
        int i = this.index++;
        switch (this.kind) {
            case 0:
                return this.map.keys[i];
            case 1:
                // A fresh entry is built on each call, pairing the key and value at the same slot.
                return new ImmutableEntry(this.map.keys[i], this.map.values[i]);
            default:
                return this.map.values[i];
        }
    }
}
