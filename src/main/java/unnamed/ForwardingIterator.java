/*
 * Passes hasNext and next through to source, which must be assigned before the first call; remove
 * always throws, so the collection cannot be changed through it.
 */
package unnamed;

import java.util.Iterator;

/** Kind 0: a read-only pass-through over source (ReadOnlyStringList.iterator); remove is refused. */
public final class ForwardingIterator implements Iterator {
    public final byte kind;
    public Iterator source;

    public ForwardingIterator(byte kind) {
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
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
