package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Attach-state listener of the gallery swipe tutorial (kind 3): when the tutorial view leaves the
 * window, its endless hand animation stops and its back-press callback is removed, so neither
 * outlives the view. Kind 1 (AppUtils.startBounceAnimation): the bounce animator held in first
 * (an ObjectRef) runs while the view (second) is attached.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
   public final Object first;
   public final Object second;
   public final byte kind;

   public AttachListener(Object first, Object second, byte kind) {
      this.first = first;
      this.second = second;
      this.kind = kind;
   }

   @Override
   public void onViewAttachedToWindow(View view) {
      if (this.kind == 1) {
         ((android.animation.Animator)((ObjectRef)this.first).element).start();
      }
   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      if (this.kind == 1) {
         ((android.animation.Animator)((ObjectRef)this.first).element).cancel();
      } else if (this.kind == 3) {
         ((ValueAnimator)this.first).cancel();
         Object callback = ((ObjectRef)this.second).element;
         if (callback != null) {
            ((androidx.activity.OnBackPressedCallback)callback).remove();
         }
      }
   }
}
