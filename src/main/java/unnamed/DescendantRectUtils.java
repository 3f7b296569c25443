/*
 * Finds where a descendant view's bounds lie in a CoordinatorLayout's coordinate space, counting
 * each ancestor's offset, scroll and transform. getDescendantRect builds a matrix with the
 * recursive offsetDescendantMatrix and maps the view's local rect through it. It reuses one Matrix
 * and one RectF per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
   public static final ThreadLocal matrixCache = new ThreadLocal<>();
   public static final ThreadLocal rectFCache = new ThreadLocal<>();

   public static void getDescendantRect(CoordinatorLayout layout, View view, Rect rect) {
      rect.set(0, 0, view.getWidth(), view.getHeight());
      ThreadLocal cache = matrixCache;
      Matrix matrix = (Matrix)cache.get();
      if (matrix == null) {
         matrix = new Matrix();
         cache.set(matrix);
      } else {
         // A reused matrix still holds the last call's transform, so it must be reset first.
         matrix.reset();
      }

      offsetDescendantMatrix(layout, view, matrix);
      cache = rectFCache;
      RectF cached = (RectF)cache.get();
      RectF rectF;
      if (cached == null) {
         rectF = new RectF();
         cache.set(rectF);
      } else {
         rectF = cached;
      }

      rectF.set(rect);
      matrix.mapRect(rectF);
      // Adds 0.5 before truncating, which rounds each non-negative edge to the nearest pixel: 10.6
      // becomes 11 and 10.4 becomes 10.
      rect.set(
         (int)(rectF.left + 0.5F),
         (int)(rectF.top + 0.5F),
         (int)(rectF.right + 0.5F),
         (int)(rectF.bottom + 0.5F)
      );
   }

   public static void offsetDescendantMatrix(
      CoordinatorLayout layout, View view, Matrix matrix
   ) {
      ViewParent parent = view.getParent();
      // Ancestors are handled first. Because every later step pre-multiplies, points get the
      // view's own matrix, then its left/top, then the parent's negated scroll, then the parent's
      // chain. The climb stops at the layout or at a parent that isn't a View.
      if (parent instanceof View && parent != layout) {
         View parentView = (View)parent;
         offsetDescendantMatrix(layout, parentView, matrix);
         matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }

   }
}
