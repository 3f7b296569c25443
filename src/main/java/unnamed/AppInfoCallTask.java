/*
 * Runs one read-only query against the remote measurement service and routes its answer to a
 * ResultCallback. The byte given at construction picks the query in executeTask. onTaskFailed is
 * the failure path and hands the callback null, so a waiting caller still gets an answer.
 * RemoteTaskBase drives both methods, and the session's appMeasurement binding must be present
 * when executeTask runs.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInfoCallTask extends RemoteTaskBase {
   public final RemoteSession serviceHelper;
   public final byte eventType;
   public final ResultCallback listener;

   /**
    * Codes 0 to 3 each select a specific getter; every other value, including negative bytes,
    * falls through to getCurrentScreenName.
    */
   @Override
   public void executeTask() throws RemoteException {
      byte eventType = this.eventType;
      switch (eventType) {
         case 0:
            RemoteAppMeasurement remoteAppMeasurement = this.serviceHelper.appMeasurement;
            // The binding is checked before each call, so a missing binding fails here rather than
            // inside the remote call.
            AdSizeFactory.requireNonNull(remoteAppMeasurement);
            remoteAppMeasurement.getGmpAppId(this.listener);
            break;
         case 1:
            RemoteAppMeasurement remoteAppMeasurement1 = this.serviceHelper.appMeasurement;
            AdSizeFactory.requireNonNull(remoteAppMeasurement1);
            remoteAppMeasurement1.generateEventId(this.listener);
            break;
         case 2:
            RemoteAppMeasurement remoteAppMeasurement2 = this.serviceHelper.appMeasurement;
            AdSizeFactory.requireNonNull(remoteAppMeasurement2);
            remoteAppMeasurement2.getCachedAppInstanceId(this.listener);
            break;
         case 3:
            RemoteAppMeasurement remoteAppMeasurement3 = this.serviceHelper.appMeasurement;
            AdSizeFactory.requireNonNull(remoteAppMeasurement3);
            remoteAppMeasurement3.getCurrentScreenClass(this.listener);
            break;
         default:
            RemoteAppMeasurement remoteAppMeasurement4 = this.serviceHelper.appMeasurement;
            AdSizeFactory.requireNonNull(remoteAppMeasurement4);
            remoteAppMeasurement4.getCurrentScreenName(this.listener);
            break;

      }
   }

   @Override
   public void onTaskFailed() {
      // Each branch delivers null whatever the code, so callers see the same failure result for
      // every query type.
      byte eventType = this.eventType;
      if (eventType != 0) {
         if (eventType != 1) {
            if (eventType != 2) {
               if (eventType != 3) {
                  this.listener.onResult(null);
               } else {
                  this.listener.onResult(null);
               }
            } else {
               this.listener.onResult(null);
            }
         } else {
            this.listener.onResult(null);
         }
      } else {
         this.listener.onResult(null);
      }
   }

   /**
    * The session is handed to the base task and also kept as serviceHelper, whose appMeasurement
    * field each query reads.
    */
   public AppInfoCallTask(RemoteSession session, ResultCallback listener, byte eventType) {
      super(session, true);
      this.eventType = eventType;
      this.listener = listener;
      this.serviceHelper = session;
   }
}
