/*
 * A process-wide LifecycleOwner singleton that counts resumed activities and moves a
 * LifecycleRegistry. When the resume count goes from zero to one, it either dispatches ON_RESUME,
 * if a resume is pending, or cancels the queued delayedPause on handler. The counters start at
 * zero, and both flags start true.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;
import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class ForegroundLifecycleOwner implements LifecycleOwner {
   public static final ForegroundLifecycleOwner INSTANCE = new ForegroundLifecycleOwner();
   public int startCount;
   public int resumeCount;
   public boolean isPaused = true;
   public boolean pendingResume = true;
   public Handler handler;
   public final LifecycleRegistry registry = new LifecycleRegistry(this);
   public final ResumeRunnable delayedPause = new ResumeRunnable(this, (byte) 2);
   public final MultiTypeDelegate initTask = new MultiTypeDelegate(this, (byte) 8);

   public ForegroundLifecycleOwner() {
   }

   @Override
   public final Lifecycle getLifecycle() {
      return registry;
   }

   public final void activityResumed() {
      // Only the 0-to-1 step does anything: a second activity resuming just raises resumeCount to
      // 2.
      if (++this.resumeCount == 1) {
         // pendingResume starts true, so the first resume in the process reaches RESUMED, and the
         // flag is then false on this path.
         if (pendingResume) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            pendingResume = false;
            return;
         }
         // Resumed again before the delayed pause ran: cancel it.
         Handler handler = this.handler;
         // handler is dereferenced without a null check, so it must be assigned before a later
         // first resume reaches this line.
         handler.removeCallbacks(delayedPause);
      }
   }
}
