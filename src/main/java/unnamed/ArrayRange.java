package unnamed;

/**
 * The collection copy's array-backed immutable list (Guava's RegularImmutableList): the first
 * size slots of array, shared, never copied. IndexRange.fromArray builds it.
 */
public final class ArrayRange extends FixedList {
    public final transient Object[] array;
    public final transient int size;

    public ArrayRange(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        JsonNullable.checkElementIndex(index, this.size);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }
}
