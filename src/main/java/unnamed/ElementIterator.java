package unnamed;

import java.util.Iterator;

/**
 * A read-only iterator (the collection copy's unmodifiable iterator): remove() always throws.
 * kind records which subclass built it.
 */
public abstract class ElementIterator implements Iterator {
    public final byte kind;

    public ElementIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
