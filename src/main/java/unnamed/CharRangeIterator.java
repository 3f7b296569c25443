/*
 * Iterates the chars from start to end inclusive, returning each one boxed as a Character. A range
 * whose start compares after its end has no elements from the outset.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KMappedMarker {
   public final int end;
   public boolean hasMore;
   public int position;

   public CharRangeIterator(char start, char end) {
      this.end = end;
      this.hasMore = ArgChecks.compare(start, end) <= 0;
      this.position = !this.hasMore ? 65535 & end : 65535 & start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      int value = this.position;
      // On reaching end, the iterator clears hasMore instead of stepping further, so end is
      // returned exactly once and position never passes it; 'a'..'c' yields a, b, c, and a further
      // call reports no such element.
      if (value == this.end) {
         if (!this.hasMore) {
            ArrayErrorLogger.noSuchElement();
            return null;
         }

         this.hasMore = false;
      } else {
         this.position = value + 1;
      }

      return (char)value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
