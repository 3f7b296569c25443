package unnamed;

/**
 * The collection copy's immutable list as SubListView reads it (Guava's ImmutableList with its
 * internal array accessors): a list may share a backing array range, and subList cuts a window
 * over it without copying.
 */
public abstract class FixedList extends IndexRange {

    /** The shared array holding the elements, or null when the list has none. */
    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] getBackingArray() {
        return backingArray();
    }

    @Override
    public final int getStartIndex() {
        return arrayStart();
    }

    @Override
    public final int getEndIndex() {
        return arrayEnd();
    }

    @Override
    public FixedList subList(int fromIndex, int toIndex) {
        JsonNullable.checkPositionIndexes(fromIndex, toIndex, size());
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }
}
