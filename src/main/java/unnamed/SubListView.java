/*
 * View of a FixedList that starts offset items in and spans viewSize items, sharing the backing
 * array. Indexes are checked against viewSize and shifted by offset before they reach the backing
 * list.
 */
package unnamed;

public final class SubListView extends FixedList {

    public final FixedList backing;
    public final transient int offset;
    public final transient int viewSize;

    public SubListView(final FixedList backing, final int offset, final int viewSize) {
        super();
        this.backing = backing;
        this.offset = offset;
        this.viewSize = viewSize;
    }

    @Override
    public final int arrayEnd() {
        // With a backing start of 2, an offset of 3 and a viewSize of 4, arrayStart gives 5 and
        // arrayEnd gives 9.
        return this.offset + this.viewSize + this.backing.arrayStart();
    }

    @Override
    public final int arrayStart() {
        return this.offset + this.backing.arrayStart();
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object[] backingArray() {
        return this.backing.backingArray();
    }

    @Override
    public final Object get(final int n) {
        JsonNullable.checkElementIndex(n, this.viewSize);
        return this.backing.get(n + this.offset);
    }

    @Override
    public final FixedList subList(final int fromIndex, final int toIndex) {
        JsonNullable.checkPositionIndexes(fromIndex, toIndex, this.viewSize);
        final FixedList backing = this.backing;
        final int offset = this.offset;
        // A nested range is taken from the backing list directly: with offset 3, subList(1, 3)
        // asks backing for (4, 6), so the result is not wrapped around this view.
        return backing.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.viewSize;
    }
}
