/*
 * Presents a MutableStringList as a read-only list of strings. Reads, size and iteration go
 * through to the delegate, so the view reflects later changes to it, and the iterators are wrapped
 * in forwarding types instead of being handed out directly. The mutators inherited from
 * AbstractList throw UnsupportedOperationException, and so does addAll.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements TextList, RandomAccess {
    public final MutableStringList delegate;

    public ReadOnlyStringList(MutableStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int i) {
        // The cast means every element is expected to be a String.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator iterator() {
        ForwardingIterator iterator = new ForwardingIterator((byte) 0);
        iterator.source = this.delegate.iterator();
        return iterator;
    }

    @Override
    public final List toUnmodifiableList() {
        // Wraps the delegate's own items list, so the result cannot be modified but still shows
        // later changes to the delegate.
        return Collections.unmodifiableList(this.delegate.items);
    }

    @Override
    public final ListIterator listIterator(int i) {
        ForwardingListIterator listIterator = new ForwardingListIterator((byte) 0);
        // The starting index i is passed to the delegate unchanged.
        listIterator.source = this.delegate.listIterator(i);
        return listIterator;
    }

    @Override
    public final TextList asList() {
        return this;
    }

    @Override
    public final void addAll(com.google.crypto.tink.shaded.protobuf.ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
