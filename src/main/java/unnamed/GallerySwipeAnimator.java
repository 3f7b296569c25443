/*
 * Drives a swipe tutorial from an animator's progress. The animated fraction is mapped onto a
 * 2000-step timeline: a point eases from the start rect's centre to the middle rect's centre, then
 * toward the end rect's centre, and then holds at the end centre. The hand and finger views are
 * moved to that point. When the point enters a different numbered hole rect, holes 1 through n are
 * highlighted in the adapter, and their rects are passed to the tutorial view. holeState is an
 * IntRef shared with the creator, so the last hole reached survives across frames.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.SparseIntArray;
import android.view.View;

import arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GallerySwipeAnimator implements ValueAnimator.AnimatorUpdateListener {
   public final RectF startRect;
   public final RectF midRect;
   public final RectF endRect;
   public final GallerySwipeTutorialView tutorialView;
   public final View handView;
   /**
    * Offsets subtracted from the path point when placing the hand view; the finger view is instead
    * centred on the point by its own size.
    */
   public final float handOffsetX;
   public final float handOffsetY;
   public final View fingerView;
   /**
    * Maps hole numbers to rects. The keys are read as Numbers and must run from 1 upward without
    * gaps, because the frame update looks up every number from 1 to the hole reached.
    */
   public final LinkedHashMap holeRects;
   public final AlbumMediaAdapter holeController;
   public final kotlin.jvm.internal.Ref.IntRef holeState;

   public GallerySwipeAnimator(RectF rectF, RectF rectF2, RectF rectF3, View view, float f2, float f9, View view2, LinkedHashMap linkedHashMap, kotlin.jvm.internal.Ref.IntRef scrollState2, AlbumMediaAdapter albumMediaAdapter, GallerySwipeTutorialView gallerySwipeTutorialView) {
      this.startRect = rectF;
      this.midRect = rectF2;
      this.endRect = rectF3;
      this.handView = view;
      this.handOffsetX = f2;
      this.handOffsetY = f9;
      this.fingerView = view2;
      this.holeRects = linkedHashMap;
      this.holeController = albumMediaAdapter;
      this.holeState = scrollState2;
      this.tutorialView = gallerySwipeTutorialView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // Timeline: 0 to 1000 is the first leg, 1000 to 1500 the second, and 1500 to 2000 holds at
      // the end. For example, a fraction of 0.6 gives 1200, which falls in the second leg.
      float f6 = animation.getAnimatedFraction() * (float)2000;
      float x;
      float y;
      if (f6 < (float)1000) {
         // cosine easing from the start rect to the middle rect
         float progress = (float)(Math.cos(Math.PI * (double)(f6 / (float)1000 + 1.0F)) / (double)2 + (double)0.5F);
         float startX = this.startRect.centerX();
         x = (this.midRect.centerX() - startX) * progress + startX;
         float startY = this.startRect.centerY();
         y = (this.midRect.centerY() - startY) * progress + startY;
      } else if (f6 < (float)1500) {
         // cosine easing from the middle rect to the end rect
         float progress = (float)(Math.cos(Math.PI * (double)ArrayUtilsKt.fraction(f6, (float)1000, (float)500, 1.0F)) / (double)2 + (double)0.5F);
         float midX = this.midRect.centerX();
         x = (this.endRect.centerX() - midX) * progress + midX;
         float midY = this.midRect.centerY();
         y = (this.endRect.centerY() - midY) * progress + midY;
      } else {
         x = this.endRect.centerX();
         y = this.endRect.centerY();
      }

      this.handView.setTranslationX(x - this.handOffsetX);
      this.handView.setTranslationY(y - this.handOffsetY);
      this.fingerView.setTranslationX(x - (float)this.fingerView.getWidth() / (float)2);
      this.fingerView.setTranslationY(y - (float)this.fingerView.getHeight() / (float)2);

      // Finds the first entry, in the map's insertion order, whose rect contains the point; that
      // entry wins when rects overlap.
      Iterator iterator = this.holeRects.entrySet().iterator();
      Object found;

      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         Object element = iterator.next();
         RectF rect = (RectF)((Map.Entry)element).getValue();
         if (rect.contains(x, y)) {
            found = element;
            break;
         }
      }

      Map.Entry entry = (Map.Entry)found;
      // When no rect contains the point, the current hole is kept, so the check below sees no
      // change and the frame does no highlight work.
      int hole = entry != null ? ((Number)entry.getKey()).intValue() : this.holeState.element;
      if (hole != this.holeState.element) {
         // Only positive hole numbers are applied, and holeState changes only here. Moving back to
         // a lower hole is also applied, because any change of hole counts.
         if (hole > 0) {
            this.holeState.element = hole;
            SparseIntArray positions = new SparseIntArray();
            // For hole 3, the array holds 1→1, 2→2 and 3→3, so every hole up to the current one is
            // highlighted.
            if (1 <= hole) {
               int position = 1;

               while(true) {
                  positions.put(position, position);
                  if (position == hole) {
                     break;
                  }

                  ++position;
               }
            }

            this.holeController.setHighlighted(positions);
            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, hole);
            ArrayList rects = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
            kotlin.collections.IntIterator rangeIterator = range.iterator();

            while(rangeIterator.hasNext()) {
               // MapsKt.getValue throws NoSuchElementException if any number from 1 to hole has no
               // rect.
               rects.add((RectF)MapsKt.getValue(this.holeRects, Integer.valueOf(rangeIterator.nextInt())));
            }

            this.tutorialView.setHoles(rects);
         }
      }

   }
}
