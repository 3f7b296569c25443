/*
 * Shows a list in reverse order. Reads and size go to the delegate, and iteration walks backwards
 * from its end.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only reversed view of a list (Kotlin's asReversed). */
public final class ReversedListView extends AbstractList {
    public final List delegate;
    public final byte kind;

    public ReversedListView(List delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object get(int index) {
        // For a delegate of size 5, index 0 reads element 4 and index 4 reads element 0.
        return delegate.get(delegate.size() - 1 - index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(delegate.listIterator(delegate.size()));
    }
}
