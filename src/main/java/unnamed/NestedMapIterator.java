/*
 * Flattens a map of keys to value collections into one sequence of key-value entries, walking all
 * of a key's values before moving to the next key. The outer iterator goes over the map's entries
 * and the inner one over the current key's values. The inner iterator starts empty, so the first
 * next() loads the first key.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends ElementIterator {
    public final ElementIterator outerIterator;
    public ElementIterator innerIterator;
    public Object currentKey;

    public NestedMapIterator(GroupedMap multimap) {
        super((byte) 0);
        this.outerIterator = multimap.map.entrySet().createIterator();
        this.currentKey = null;
        this.innerIterator = IteratorConstants.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Move on to the next key's values once the current ones are used up.
        if (!innerIterator.hasNext()) {
            Map.Entry outerEntry = (Map.Entry) outerIterator.next();
            this.currentKey = outerEntry.getKey();
            // For example, {a=[1,2], b=[3]} yields (a,1), (a,2), (b,3).
            this.innerIterator = ((ReadOnlyCollection) outerEntry.getValue()).createIterator();
        }

        Object key = this.currentKey;
        // Fails at once if a map key is null.
        Objects.requireNonNull(key);
        Object value = innerIterator.next();
        return new ImmutableEntry(key, value);
    }
}
