/*
 * Holds the views of one span of a StaggeredGridLayoutManager, together with its start and end
 * lines measured along the manager's primary orientation. Both line caches use Integer.MIN_VALUE
 * to mean unset. getStartLine and getEndLine fill them lazily from the views, and clearCache
 * resets them along with the list. The visibility and focus searches walk the views in an order
 * that flips under reverse layout, and they report adapter positions through getPosition.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class GridSpan {
   public final StaggeredGridLayoutManager layoutManager;
   public final ArrayList views;
   public int cachedStart;
   public int cachedEnd;
   public int gapOffset;
   public final int spanIndex;

   public GridSpan(StaggeredGridLayoutManager layoutManager, int spanIndex) {
      this.layoutManager = layoutManager;
      this.views = new ArrayList();
      this.cachedStart = Integer.MIN_VALUE;
      this.cachedEnd = Integer.MIN_VALUE;
      this.gapOffset = 0;
      this.spanIndex = spanIndex;
   }

   /**
    * getEndLine calls this only when views is non-empty. It measures the decorated end of the view
    * that MessageFormatter.fromEnd picks and caches it.
    */
   public final void updateCachedEnd() {
      View view = (View)MessageFormatter.fromEnd(1, this.views);
      StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
      this.cachedEnd = LibraryInternals.primaryOrientation(this.layoutManager).getDecoratedEnd(view);
      params.getClass();
   }

   public final void clearCache() {
      this.views.clear();
      this.cachedStart = Integer.MIN_VALUE;
      this.cachedEnd = Integer.MIN_VALUE;
      this.gapOffset = 0;
   }

   public final int findFirstVisiblePosition() {
      StaggeredGridLayoutManager manager = this.layoutManager;
      // Both finders pass false, false, true. They therefore return the first view, in their walk
      // order, that overlaps the padded area and reaches past one of its edges.
      return manager.getReverseLayout() ? this.findVisibleInRange(this.views.size() - 1, -1, false, false, true) : this.findVisibleInRange(0, this.views.size(), false, false, true);
   }

   public final int findLastVisiblePosition() {
      StaggeredGridLayoutManager manager = this.layoutManager;
      return manager.getReverseLayout() ? this.findVisibleInRange(0, this.views.size(), false, false, true) : this.findVisibleInRange(this.views.size() - 1, -1, false, false, true);
   }

   /**
    * Walks from "from" toward "to", excluding "to": 0 to size goes forward, and size-1 to -1 goes
    * backward. A view qualifies when it overlaps the padded area; with start 0 and end 100, a view
    * spanning 100..150 overlaps only when inclusive is true. fullyVisible together with
    * acceptPartial then requires a view fully inside. acceptPartial alone takes the first overlap.
    * Otherwise only a view crossing an edge, such as 90..120, is returned. No match gives -1.
    */
   public final int findVisibleInRange(int from, int to, boolean fullyVisible, boolean acceptPartial, boolean inclusive) {
      StaggeredGridLayoutManager manager = this.layoutManager;
      int start = LibraryInternals.primaryOrientation(manager).getStartAfterPadding();
      int end = LibraryInternals.primaryOrientation(manager).getEndAfterPadding();
      int step = to > from ? 1 : -1;

      for (; from != to; from += step) {
         View view = (View)this.views.get(from);
         int childStart = LibraryInternals.primaryOrientation(manager).getDecoratedStart(view);
         int childEnd = LibraryInternals.primaryOrientation(manager).getDecoratedEnd(view);
         boolean startsInside = inclusive ? childStart <= end : childStart < end;
         boolean endsInside = inclusive ? childEnd >= start : childEnd > start;
         if (startsInside && endsInside) {
            if (fullyVisible && acceptPartial) {
               if (childStart >= start && childEnd <= end) {
                  return layoutManager.getPosition(view);
               }
            } else {
               if (acceptPartial) {
                  return layoutManager.getPosition(view);
               }

               if (childStart < start || childEnd > end) {
                  return layoutManager.getPosition(view);
               }
            }
         }
      }

      return -1;
   }

   /**
    * Returns the cached end when it is set. An empty span returns fallback without caching, so
    * asking with 0 returns 0 and leaves the cache unset. Otherwise it measures and caches the end.
    */
   public final int getEndLine(int fallback) {
      int end = this.cachedEnd;
      if (end != Integer.MIN_VALUE) {
         return end;
      }
      if (this.views.size() == 0) {
         return fallback;
      }
      this.updateCachedEnd();
      return this.cachedEnd;
   }

   /**
    * With direction -1 the walk starts at the front and stops at the first view that is at or past
    * position in layout order, or that has no focusable content. Any other direction starts at the
    * back with the comparisons flipped. It returns the last view passed before stopping, or null.
    * Example, normal layout, positions 3, 4, 5, position 5, direction -1: views 3 and 4 are passed
    * and 5 stops the walk, so the view at 4 is returned.
    */
   public final View findFocusableView(int position, int direction) {
      StaggeredGridLayoutManager manager = this.layoutManager;
      View found = null;
      if (direction == -1) {
         int size = this.views.size();
         int index = 0;
         while (index < size) {
            View view = (View)this.views.get(index);
            if (manager.getReverseLayout() && layoutManager.getPosition(view) <= position
                  || !manager.getReverseLayout() && layoutManager.getPosition(view) >= position || !view.hasFocusable()) {
               break;
            }
            index++;
            found = view;
         }
         return found;
      }

      int index = this.views.size() - 1;
      while (index >= 0) {
         View view = (View)this.views.get(index);
         if (manager.getReverseLayout() && layoutManager.getPosition(view) >= position
               || !manager.getReverseLayout() && layoutManager.getPosition(view) <= position || !view.hasFocusable()) {
            break;
         }
         index--;
         found = view;
      }
      return found;
   }

   /**
    * Same lazy pattern as getEndLine, measuring the decorated start of the view at index 0.
    */
   public final int getStartLine(int fallback) {
      int start = this.cachedStart;
      if (start != Integer.MIN_VALUE) {
         return start;
      }
      if (this.views.size() == 0) {
         return fallback;
      }
      View view = (View)this.views.get(0);
      StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
      this.cachedStart = LibraryInternals.primaryOrientation(this.layoutManager).getDecoratedStart(view);
      params.getClass();
      return this.cachedStart;
   }
}
