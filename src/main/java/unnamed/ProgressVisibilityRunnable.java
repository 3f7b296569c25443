/*
 * Posted task that shows or hides a progress indicator view, as chosen by the mode byte. Mode 0
 * makes the view visible. Every other mode stops the indicator's animation and hides the view only
 * when neither of its drawables is still visible.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityRunnable implements Runnable {
   public final ProgressIndicatorView view;
   public final byte mode;

   @Override
   public void run() {
      byte mode = this.mode;
      ProgressIndicatorView view = this.view;
      switch (mode) {
         case 0:
            if (view.showDelay > 0) {
               SystemClock.uptimeMillis();
            }

            view.setVisibility(0);
            break;
         // The cast below assumes the current drawable is an IndicatorDrawable; any other drawable
         // throws ClassCastException.
         default:
            ((IndicatorDrawable) view.getCurrentDrawable()).setRunning(false, false, true);
            // A null drawable counts as not visible, so a view with no drawables is hidden at
            // once.
            if ((view.getProgressDrawable() == null || !view.getProgressDrawable().isVisible()) && (view.getIndeterminateDrawable() == null || !view.getIndeterminateDrawable().isVisible())) {
               view.setVisibility(4);
            }
            break;
      }
   }

   public ProgressVisibilityRunnable(ProgressIndicatorView view, byte mode) {
      this.mode = mode;
      this.view = view;
   }
}
