package unnamed;

import java.util.Iterator;

/**
 * A sequence whose elements are the source's, each passed through transform (Kotlin's
 * Sequence.map). MappedSequence is the flattening one.
 */
public final class MappedSequence2 implements ElementIterable {
    public final ElementIterable source;
    public final Transform2 transform;

    public MappedSequence2(ElementIterable source, Transform2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(it.next());
            }
        };
    }
}
