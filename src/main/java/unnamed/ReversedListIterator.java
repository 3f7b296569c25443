/*
 * Adapts a ListIterator into a plain Iterator that walks backwards, mapping hasNext, next and
 * remove to hasPrevious, previous and remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks a list backwards through a ListIterator started at its end. */
public final class ReversedListIterator implements Iterator {
    public final ListIterator delegate;

    /**
     * The iterator should start at the list's end, as listIterator(size) gives, or later items are
     * never visited.
     */
    public ReversedListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return delegate.previous();
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
