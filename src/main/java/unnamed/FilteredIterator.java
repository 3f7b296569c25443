package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the source of a FilteredIterable, keeping the elements whose predicate result equals
 * the iterable's flag (true keeps matches, false keeps the rest).
 */
public final class FilteredIterator implements Iterator {
    public final FilteredIterable owner;
    public final Iterator iterator;
    // -1 not looked ahead yet, 0 no more elements, 1 nextItem is ready.
    public int state = -1;
    public Object nextItem;

    public FilteredIterator(FilteredIterable owner) {
        this.owner = owner;
        this.iterator = owner.source.iterator();
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) owner.predicate.invoke(item)).booleanValue() == owner.flag) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
