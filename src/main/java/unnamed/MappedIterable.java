/*
 * Maps a sequence lazily. Each call to iterator takes a fresh iterator from source and transforms
 * an element only when next asks for it, so nothing is computed ahead or kept.
 */
package unnamed;

import java.util.Iterator;

/** A sequence of transform(element) for each element of source, computed as it is walked. */
public final class MappedIterable implements ElementIterable {
    public final ElementIterable source;
    public final Transform2 transform;

    public MappedIterable(ElementIterable source, Transform2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // Runs on every call, so walking the sequence twice transforms each element twice.
                return transform.invoke(items.next());
            }
        };
    }
}
