package unnamed;

import java.util.Iterator;

/**
 * Two of Kotlin's iterators the optimiser merged: over an iterator it is withIndex's
 * IndexingIterator (each element comes as an IndexedItem); over a CountedSequence it is drop's
 * iterator (the first count elements are skipped).
 */
public final class SkipIterator implements Iterator {
    public final Iterator delegate;
    public final boolean indexing;
    public int index;
    public int left;

    public SkipIterator(Iterator delegate) {
        this.delegate = delegate;
        this.indexing = true;
    }

    public SkipIterator(CountedSequence sequence) {
        this.delegate = sequence.source.iterator();
        this.indexing = false;
        this.left = sequence.count;
    }

    private void skip() {
        while (left > 0 && delegate.hasNext()) {
            delegate.next();
            left--;
        }
    }

    @Override
    public final boolean hasNext() {
        skip();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        skip();
        if (!indexing) {
            return delegate.next();
        }
        int i = index++;
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedItem(i, delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
