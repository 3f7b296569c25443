/*
 * Read-only iterator over an IndexedList that can move both forward and backward. Its cursor sits
 * between elements, from 0 up to the size taken at construction. next reads at the cursor and then
 * advances, while previous steps back and then reads. add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ElementIterator implements ListIterator {
   public final int size;
   public int cursor;
   public final IndexedList list;

   public ImmutableListIterator(IndexedList list, int index) {
      super((byte)2);
      int size = list.size();
      // The start index is checked against the size before any field is stored.
      IndexChecks.checkPositionIndex(index, size);
      // The size is fixed here, so hasNext does not see later growth or shrinking of the list.
      this.size = size;
      this.cursor = index;
      this.list = list;
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Reads at the cursor and then moves right. For example, cursor 0 returns element 0 and
         // leaves the cursor at 1.
         return this.elementAt(this.cursor++);
      } else {
         ArrayErrorLogger.fail();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Moves left and then reads. For example, cursor 2 returns element 1 and leaves the
         // cursor at 1, so a following next returns that same element again.
         return this.elementAt(--this.cursor);
      } else {
         ArrayErrorLogger.fail();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // This is -1 when the cursor is at the start.
      return this.cursor - 1;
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
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
