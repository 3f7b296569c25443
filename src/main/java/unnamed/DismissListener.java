/*
 * Dialog dismiss listener whose behaviour is chosen by the id byte, with first and second carrying
 * the objects that behaviour needs. With id 0 both are BooleanRef flags: the first is cleared, and
 * the action runs only while the second is false. With any other id they are a lifecycle owner and
 * an observer: the observer is removed before the action runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
   /**
    * 0 selects the flag branch; any other value selects the lifecycle branch, so the types stored
    * in first and second must match the id.
    */
   public final byte id;
   public final Object first;
   public final Object second;
   public final Function0 onDismissAction;

   public DismissListener(Object first, Object second, Function0 onDismissAction, byte id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.onDismissAction = onDismissAction;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      byte id = this.id;
      Function0 onDismissAction = this.onDismissAction;
      Object second = this.second;
      Object first = this.first;
      switch (id) {
         case 0:
            {
               BooleanRef userCancelled = (BooleanRef) first;
               BooleanRef isDetached = (BooleanRef) second;
               userCancelled.element = false;
               // A null action is skipped here, but the default branch invokes it without a null
               // check.
               if (!isDetached.element && onDismissAction != null) {
                  onDismissAction.invoke();
               }
               return;
            }
         default:
            {
               AdContext adContext = (AdContext) first;
               DialogLifecycleObserver observer = (DialogLifecycleObserver) second;
               // The observer is removed before the action runs, so the action runs after the
               // observer is detached.
               adContext.getLifecycle().removeObserver(observer);
               onDismissAction.invoke();
               return;
            }
      }
   }
}
