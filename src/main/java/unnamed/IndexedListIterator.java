/*
 * Read-only list iterator over an IndexedList, moving a cursor between 0 and the list size
 * captured at construction. next reads at the cursor and then advances, while previous steps back
 * and then reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ElementIterator implements ListIterator {
    /**
     * Fixed at creation, so later changes to the list's length are not reflected in hasNext.
     */
    public final int size;
    public int cursor;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int cursor) {
        super((byte) 3);
        int size = list.size();
        // The starting cursor is checked against the size by ActivityAnimator.checkIndexInRange
        // before it is stored.
        ActivityAnimator.checkIndexInRange(cursor, size);
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        // With size 3 and cursor 2, next returns element 2 and moves the cursor to 3, after which
        // hasNext is false.
        if (hasNext())
            return this.getElement(this.cursor++);

        ArrayErrorLogger.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious())
            return this.getElement(--this.cursor);

        ArrayErrorLogger.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start of the list.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
