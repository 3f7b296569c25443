package unnamed;

import java.util.Set;

/**
 * The collection copy's immutable set (Guava's ImmutableSet), as ImmutableEntrySet overrides it:
 * its list view comes from createEntrySet, and copyIntoArray fills toArray.
 */
public abstract class ImmutableSetBase extends ReadOnlyCollection implements Set {

    /** The set's elements as a read-only list (Guava's createAsList). */
    public abstract IndexRange createEntrySet();

    public abstract boolean isPartialView();

    public int copyIntoArray(Object[] array) {
        return super.copyInto(array);
    }

    @Override
    public final int copyInto(Object[] array) {
        return copyIntoArray(array);
    }

    @Override
    public final IndexRange getIndexRange() {
        return createEntrySet();
    }
}
