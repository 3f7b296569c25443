/*
 * Passes reads through to a ListIterator: moves and index queries go to source, which must be
 * assigned before use, while remove, set and add always throw UnsupportedOperationException, so
 * the list cannot be changed through it.
 */
package unnamed;

import java.util.ListIterator;

/** Kind 0: a read-only pass-through over source (ReadOnlyStringList.listIterator); changes are refused. */
public final class ForwardingListIterator implements ListIterator {
    public final byte kind;
    public ListIterator source;

    public ForwardingListIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public Object previous() {
        return source.previous();
    }

    /**
     * Indexes follow source's position, e.g. 0 for nextIndex and -1 for previousIndex before the
     * first next.
     */
    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
