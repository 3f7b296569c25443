/*
 * Holds a source ElementIterable and two Transform2 functions, and hands all three to a new
 * FlatteningIterator on each iterator call. The constructor throws NullPointerException only when
 * the first transform is null.
 */
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements ElementIterable {
    public final ElementIterable source;
    public final Transform2 transform;
    public final Transform2 selector;

    public MappedSequence(ElementIterable elementIterable, Transform2 transform2, Transform2 transform22) {
        transform2.getClass();
        this.source = elementIterable;
        this.transform = transform2;
        this.selector = transform22;
    }

    @Override
    public final Iterator iterator() {
        return new FlatteningIterator(this);
    }
}
