package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of the saved-state handles copy (kind 4, androidx's SavedStateHandleAttacher):
 * on ON_CREATE it stops observing and restores the handles provider's bundle.
 */
public final class LifecycleBinder implements LifecycleEventObserver {
   public final Object target;
   public final byte kind;

   public LifecycleBinder(Object target, byte kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event != Lifecycle.Event.ON_CREATE) {
         throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
      }
      source.getLifecycle().removeObserver(this);
      ((HandlesProvider) this.target).restore();
   }
}
