package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * A read-only list of the bundled collection copy (as Guava's ImmutableList): subclasses give get
 * and size; every mutator throws, and it is its own list view (getIndexRange).
 */
public abstract class IndexRange extends ReadOnlyCollection implements IndexedList, RandomAccess {
    /** The empty list's iterator (Guava's EMPTY_ITR); reading it initialises the list classes. */
    public static final ImmutableListIterator EMPTY_CURSOR = new ImmutableListIterator(new ArrayRange(EMPTY_ARRAY, 0), 0);

    /** A list over the first length slots of elements, shared, not copied (asImmutableList). */
    public static IndexRange fromArray(int length, Object[] elements) {
        return new ArrayRange(elements, length);
    }

    /** Whether this list shows part of another structure (Guava's isPartialView). */
    public boolean isPartialView() {
        return false;
    }

    /** The same question under the name the entry list gives it. */
    public boolean isView() {
        return isPartialView();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public ElementIterator createIterator() {
        return new ImmutableListIterator(this, 0);
    }

    @Override
    public IndexRange getIndexRange() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    @Override
    public ListIterator listIterator() {
        return new ImmutableListIterator(this, 0);
    }

    @Override
    public ImmutableListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }

    @Override
    public int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = 0, n = size(); i < n; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A read-only copy of the range [from, to). */
    @Override
    public List subList(int from, int to) {
        IndexChecks.checkPositionIndex(to, size());
        List copy = new ArrayList(to - from);
        for (int i = from; i < to; i++) {
            copy.add(get(i));
        }
        return java.util.Collections.unmodifiableList(copy);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (list.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!Objects.equals(get(i), list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
