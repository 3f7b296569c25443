/*
 * Base for read-only lists: every index-based mutator throws UnsupportedOperationException.
 * Equality, hashing and searches are built on iterator() and the list iterator. Subclasses only
 * supply size and element access. equals and hashCode follow the java.util.List rules so these
 * lists compare equal to any other List with the same elements in order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends kotlin.collections.AbstractCollection implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Sizes are compared first, so the loop below never advances the other iterator past its
        // end.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it2 = collection.iterator();
        Iterator it = iterator();
        while (it.hasNext()) {
            if (!ArgChecks.areEqual(it.next(), it2.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object element = it.next();
            // Standard List hash, e.g. a one-element list holding x gives 31 * 1 + x.hashCode(),
            // and a null element adds 0.
            hash = (hash * 31) + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int index = 0;
        while (it.hasNext()) {
            if (ArgChecks.areEqual(it.next(), obj)) {
                return index;
            }
            index += 1;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterable(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backwards from the end; after previous() returns a match, nextIndex() is that
        // element's index, e.g. a match at the last of three elements gives 2.
        ListIterator it = listIterator(size());
        while (it.hasPrevious()) {
            if (ArgChecks.areEqual(it.previous(), obj)) {
                return it.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public ReadOnlyList(int i) {
    }
}
