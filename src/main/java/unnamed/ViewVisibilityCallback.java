/*
 * Two-argument visibility callback for a VisibilityTracker. Type 0 drops the view from the
 * tracker's visibleViews and, when a node is given, reports it with a null view. Any other type
 * checks whether the view is fully on screen, records the result and reports the node. In both
 * cases the report goes through notifyVisibility, using the divView and expressionResolver held by
 * data.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewVisibilityCallback extends kotlin.jvm.internal.Lambda<Object> implements BinaryOperation {
   public final byte type;
   public final VisibilityTracker owner;
   public final FocusTarget data;

   public ViewVisibilityCallback(final VisibilityTracker owner, final FocusTarget data, final byte type) {
      // Arity 2 matches the two parameters that invoke takes.
      super(2);
      this.type = type;
      this.owner = owner;
      this.data = data;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      byte type = this.type;
      FocusTarget data = this.data;
      VisibilityTracker owner = this.owner;
      switch(type) {
         case 0: {
            View view = (View)p1;
            Node2 node = (Node2)p2;
            // The view is removed whether or not a node is given; only the report depends on the
            // node.
            owner.visibleViews.remove(view);
            if (node != null) {
               VisibilityTracker.notifyVisibility(owner, data.divView, data.expressionResolver, (View)null, node);
            }

            return true;
         }
         default: {
            View view = (View)p1;
            Node2 node = (Node2)p2;
            RectCache rectCache = owner.rectCache;
            WeakHashMap visibleViews = owner.visibleViews;
            // One Rect from the tracker's cache is reused as the output of getGlobalVisibleRect on
            // every call, rather than allocating a new one.
            Rect rect = (Rect)rectCache.rect;
            // fully visible only when the whole view lies on screen
            boolean visible = view.isShown() && view.getGlobalVisibleRect(rect) && view.getWidth() == rect.width() && view.getHeight() == rect.height();
            // The update is skipped only when the view was already recorded as TRUE and is still
            // fully visible. A hidden result is always recorded again and reported again, so
            // repeated hidden checks report each time.
            if (!visible || !Equality.areEqual(visibleViews.get(view), Boolean.TRUE)) {
               visibleViews.put(view, visible);
               if (node != null) {
                  VisibilityTracker.notifyVisibility(owner, data.divView, data.expressionResolver, view, node);
               }

               return true;
            }

            // false means nothing changed for a view that stays fully visible; every other path
            // returns true.
            return false;
         }
      }
   }
}
