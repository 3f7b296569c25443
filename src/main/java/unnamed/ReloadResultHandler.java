/*
 * Holds three values that serve two separate callbacks. The list callback passes them unchanged,
 * together with its own arguments, to a static method of b00. The task callback treats owner as a
 * Context and intent as an Intent. The values' real types therefore depend on which callback the
 * instance was built for.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ReloadResultHandler implements com.google.android.gms.tasks.Continuation, com.yandex.mobile.ads.impl.b00.g.a {
   public final Object owner;
   public final Object intent;
   public final boolean isConnected;

   public ReloadResultHandler(Object owner, Object intent, boolean isConnected) {
      this.owner = owner;
      this.intent = intent;
      this.isConnected = isConnected;
   }

   @Override
   public List a(int index, com.yandex.mobile.ads.impl.u42 list, int[] values) {
      return com.yandex.mobile.ads.impl.b00.h((com.yandex.mobile.ads.impl.b00)this.owner,
            (com.yandex.mobile.ads.impl.b00.c)this.intent, this.isConnected, index, list, values);
   }

   @Override
   public Object then(Task task) {
      Context context = (Context)this.owner;
      Intent intent = (Intent)this.intent;
      // A non-null Integer result is required here; when the version check passes and the result
      // is 402, a service bind is started and its continuation task is returned, otherwise the
      // incoming task is returned unchanged.
      if (AppUtils3.isOreoOrLater() && ((Integer)task.getResult()).intValue() == 402) {
         return HexTable.bindService(context, intent, this.isConnected)
               .continueWith(new SelectorExecutor((byte)1), new LifecycleObserver((byte)5));
      }

      return task;
   }
}
