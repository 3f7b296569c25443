/*
 * Walks the inclusive long range from start to end, yielding boxed values. A range whose start is
 * above end reports no elements from the start.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public boolean hasMore;
   public final long end;
   public long current;

   public LongRangeIterator(long start, long end) {
      this.end = end;
      boolean notEmpty;
      if (start <= end) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      this.hasMore = notEmpty;
      // For an empty range current is set to end, so next takes the end branch with hasMore false
      // and throws through throwNoSuchElement.
      this.current = !notEmpty ? end : start;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      long value = this.current;
      // Reaching end returns it once and clears hasMore, so end is included: 3..5 yields 3, 4, 5.
      // Current is incremented only below end, so an end of Long.MAX_VALUE never overflows.
      if (value == end) {
         if (!hasMore) {
            ArrayErrorLogger.throwNoSuchElement();
            return null;
         }
         hasMore = false;
      } else {
         this.current = 1L + value;
      }
      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
