/*
 * Base for collections that can be read but not changed: every mutator throws
 * UnsupportedOperationException, and subclasses supply contents through createIterator, contains
 * and getIndexRange. toArray either copies a slice of an exposed backing array or fills an array
 * by walking the iterator through copyInto.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollection<T> extends AbstractCollection<T> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index 0 in iteration order and returns how many were written; the array
     * must be at least size() long, or an ArrayIndexOutOfBoundsException results.
     */
    public int copyInto(Object[] array) {
        Iterator<T> iterator = createIterator();
        int i = 0;
        while (iterator.hasNext()) {
            array[i] = iterator.next();
            i++;
        }
        return i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object obj);

    public abstract ElementIterator createIterator();

    /**
     * Null means no backing array; a subclass that returns one must also override getStartIndex
     * and getEndIndex, because toArray then calls both.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract IndexRange getIndexRange();

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public boolean isStableOrder() {
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // For an empty collection the shared EMPTY_ARRAY itself is returned, since a zero-length
        // array is neither too small nor too large.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <R> R[] toArray(R[] array) {
        int size = size();
        if (array.length < size) {
            R[] backingArray = (R[]) getBackingArray();
            if (backingArray != null) {
                return (R[]) Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), array.getClass());
            }
            // Truncating to zero first means none of the caller's old entries are copied; the new
            // array of length size keeps the argument's runtime component type.
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            // The slot right after the last element is nulled: size 3 in a length-5 array sets
            // index 3 to null and leaves index 4 as it was.
            array[size] = null;
        }
        copyInto(array);
        return array;
    }
}
