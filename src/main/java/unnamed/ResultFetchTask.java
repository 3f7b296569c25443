/*
 * Runs one of four fetch actions, chosen by taskType, against the owner's AppController state.
 * Type 0 builds a service request and enqueues a ServiceCall, which receives the result reference
 * and a settings bundle. Types 1 and 2, and any other value, read a string, long or double flag
 * for the app id into result while holding its monitor, then notify one waiting thread.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetchTask implements Runnable {
   public final byte taskType;
   public AtomicReference result;
   public ScopeOwner owner;

   public ResultFetchTask(ScopeOwner owner, AtomicReference result, byte taskType) {
      this.taskType = taskType;
      this.result = result;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 0:
            DelegateBase delegate = this.owner;
            AtomicReference target = this.result;
            Bundle bundle = delegate.getFontStore().bundleSetting.getBundle();
            MeasurementService client = ((AppController)delegate.state).getServiceClient();
            client.checkThread();
            client.checkInitialized();
            ConnectionConfig request = client.createRequest(false);
            // Type 0 neither locks nor notifies result here; the reference is only passed to the
            // ServiceCall.
            client.enqueue(new ServiceCall(client, target, request, bundle, (byte) 8, false));
            break;
         case 1:
            synchronized (this.result) {
               try {
                  AtomicReference reference = this.result;
                  AppController controller = (AppController)this.owner.state;
                  reference.set(controller.settings.getStringFlag(controller.getIdentity().getAppId(), ConfigKey.STRING_FLAG));
               } finally {
                  // notify is in finally so that a thread waiting on result wakes even when the
                  // flag lookup throws, in which case the reference stays unchanged.
                  this.result.notify();
               }
               break;
            }
         case 2:
            synchronized (this.result) {
               try {
                  AtomicReference reference = this.result;
                  AppController controller = (AppController)this.owner.state;
                  reference.set(controller.settings.getLongFlag(controller.getIdentity().getAppId(), ConfigKey.LONG_FLAG));
               } finally {
                  this.result.notify();
               }
               break;
            }
         default:
            // Every taskType other than 0, 1 and 2 reads the double flag.
            synchronized (this.result) {
               try {
                  AtomicReference reference = this.result;
                  AppController controller = (AppController)this.owner.state;
                  reference.set(controller.settings.getDoubleFlag(controller.getIdentity().getAppId(), ConfigKey.DOUBLE_FLAG));
               } finally {
                  this.result.notify();
               }
               break;
            }
      }
   }

   public ResultFetchTask() {
      this.taskType = 0;
   }
}
