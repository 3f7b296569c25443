/*
 * Callback contract that reports connection state, delivers WorkSpec values, or passes an error
 * message.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface ConnectionCallbacks {
   boolean isConnected();

   void onConnected(WorkSpec... connections);

   void onError(String error);
}
