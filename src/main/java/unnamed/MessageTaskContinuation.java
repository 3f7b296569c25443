/*
 * Task continuation for a request sent through a MessengerClient. When the task succeeds with a
 * result bundle that contains the "google.messenger" key, it sends the stored request through the
 * stored client and chains onSuccessTask on the direct executor. In every other case it returns
 * the original task unchanged.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MessageTaskContinuation implements Continuation {
   public Object client;
   public Object message;
   /** As an HWP control's list holder (ResourceUtils.writeFields): its second part, a TypeConverterHub. */
   public Object bundle;

   @Override
   public Object then(final Task task) {
      MessengerClient messenger = (MessengerClient)this.client;
      Bundle request = (Bundle)this.message;
      // A failed task is passed straight through, so the caller sees the original failure.
      if (!task.isSuccessful()) {
         return task;
      } else {
         BaseBundle result = (Bundle)task.getResult();
         if (result != null && result.containsKey("google.messenger")) {
            return messenger.sendMessage(request).onSuccessTask(TaskExecutors.DIRECT, Utils2.DEFAULT);
         } else {
            return task;
         }
      }
   }
}
