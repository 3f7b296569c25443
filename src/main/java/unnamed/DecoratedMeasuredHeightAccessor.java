/*
 * Exposes RecyclerView.LayoutManager.getDecoratedMeasuredHeight as a two-argument function object.
 * invoke takes a layout manager and a child view and returns the child's measured height,
 * including its decoration insets, as a boxed value.
 */
package unnamed;

import android.view.View;

public final class DecoratedMeasuredHeightAccessor extends ReflectiveCall implements kotlin.jvm.functions.Function2 {
   public static final DecoratedMeasuredHeightAccessor decoratedMeasuredHeightGetter;

   static {
      decoratedMeasuredHeightGetter = new DecoratedMeasuredHeightAccessor(2, androidx.recyclerview.widget.RecyclerView.LayoutManager.class, "getDecoratedMeasuredHeight", "getDecoratedMeasuredHeight(Landroid/view/View;)I", 0);
   }

   public DecoratedMeasuredHeightAccessor(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object receiver, Object child) {
      androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager)receiver;
      View view = (View)child;
      // These getClass calls throw NullPointerException at once when the receiver or the child is
      // null.
      layoutManager.getClass();
      view.getClass();
      return layoutManager.getDecoratedMeasuredHeight(view);
   }
}
