package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Iterator of LazyIterable kind 1, Kotlin's generator sequence: source gives the first value,
 * comparator maps each value to the next, and a null value ends the sequence.
 */
public final class StreamIterator implements Iterator {
    private final LazyIterable sequence;
    private Object nextItem;
    // -2 before the first value, -1 when the next value is still to be computed, 0 at the end,
    // 1 when nextItem holds the next value.
    private int state = -2;

    public StreamIterator(LazyIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        if (state == -2) {
            nextItem = ((Function0) sequence.source).invoke();
        } else {
            nextItem = ((Function1) sequence.comparator).invoke(nextItem);
        }
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }
}
