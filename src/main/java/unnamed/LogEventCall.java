/*
 * Sends one analytics event to the remote measurement service as a queued task. All the event data
 * is captured at construction, and executeTask runs later to forward it with a timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventCall extends RemoteTaskBase {
   public final Bundle params;
   public final String name;
   public final String origin;
   public final boolean deferred;
   public final boolean includeInternal;
   public final Long timestamp;
   public final RemoteSession serviceHelper;

   @Override
   public void executeTask() throws RemoteException {
      long time;
      // A null timestamp falls back to the task's creationTime, so the event is dated when the
      // task was built, not when it runs. Passing 1700 gives exactly 1700.
      if (this.timestamp == null) {
         time = this.creationTime;
      } else {
         time = this.timestamp.longValue();
      }

      RemoteAppMeasurement remoteAppMeasurement = this.serviceHelper.appMeasurement;
      // Fails at once if the session has no measurement binding at run time.
      AdSizeFactory.requireNonNull(remoteAppMeasurement);
      remoteAppMeasurement.logEvent(this.name, this.origin, this.params, this.includeInternal, this.deferred, time);
   }

   public LogEventCall(RemoteSession session, Long timestamp, String name, String origin, Bundle params, boolean includeInternal, boolean deferred) {
      super(session, true);
      this.timestamp = timestamp;
      this.name = name;
      this.origin = origin;
      this.params = params;
      this.includeInternal = includeInternal;
      this.deferred = deferred;
      this.serviceHelper = session;
   }
}
