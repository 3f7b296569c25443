/*
 * Packs one deferred task into a Runnable as three untyped argument slots plus an owner. The
 * action byte chooses which switch branch in run casts and uses them, and the slot meanings differ
 * per branch. The branches cover view pivot placement, autofocus on two camera controllers,
 * closing a menu before a submenu action, a reflective install-referrer call, and a blocking Room
 * coroutine, with the rest serving the measurement service. These chain: case 6 checks Play
 * services and queues a case 9 instance that bundles an event over the service connection. Cases 7
 * and 10 queue a BundleTask until connected, case 8 reads trigger URIs for a waiting thread, and
 * the default logs an event.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.InstallReferrerReadListener;
import com.adjust.sdk.Util;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.otaliastudios.cameraview.CameraView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred actions, chosen by {@link #action}.
 */
public final class PendingActionRunnable implements Runnable {
   /**
    * Values 0 to 10 each have their own case, and any other value falls to the default
    * event-logging branch.
    */
   public final byte action;
   /**
    * The slots are untyped and each case casts them to its own types, so a mismatched slot fails
    * with ClassCastException only when run executes.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object owner;

   // The flag only selects this overload, which takes the owner first.
   public PendingActionRunnable(Object owner, Object arg1, Object arg2, Object arg3, byte action, boolean ownerFirst) {
      this.action = action;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.owner = owner;
   }

   /**
    * This overload assigns the same fields, but takes the owner as the fourth argument rather than
    * the first.
    */
   public PendingActionRunnable(Object arg1, Object arg2, Object arg3, Object owner, byte action) {
      this.action = action;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte action = this.action;
      // Only case 9 fills this. It stays null if there is no connection or the remote call throws.
      byte[] bundled = null;
      switch (action) {
         case 0:
            {
               View view = (View) this.arg2;
               int width = view.getWidth();
               PivotSpec spec = (PivotSpec) this.arg3;
               ParamBase xAnchor = spec.xAnchor;
               BindingScope scope = (BindingScope) this.owner;
               // Both pivots come from the view's current size, so before layout the width and
               // height are 0. The x pivot uses xAnchor with the width, and the y pivot uses
               // yAnchor with the height.
               view.setPivotX(DescriptorKind.resolvePivot(view, width, xAnchor, scope));
               view.setPivotY(DescriptorKind.resolvePivot(view, view.getHeight(), spec.yAnchor, scope));
               return;
            }
         case 1:
            {
               PointF point = (PointF) this.arg3;
               FocusCallbackTarget target = (FocusCallbackTarget) this.arg2;
               CameraController controller = (CameraController) this.owner;
               FocusTimer focusTimer = controller.focusTimer;
               // Without autofocus support the request is dropped: no start event, no timeout and
               // no parameter change.
               if (controller.cameraOptions.autoFocusSupported) {
                  FocusLens lens = controller.lens;
                  FocusSize previewSize = controller.previewSize;
                  int width = previewSize.width;
                  int height = previewSize.height;
                  // Focus areas are computed against the preview size, then turned into camera
                  // areas capped at the counts the camera reports.
                  FocusSizeSpec sizeSpec = new FocusSizeSpec(width, height);
                  FocusRequest request = new FocusRequest(lens, sizeSpec);
                  FocusAreaBuilder areas = ((FocusAreaBuilder) this.arg1).transform(request);
                  Camera.Parameters parameters = controller.camera.getParameters();
                  int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                  int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                  // A maximum of 0 means the camera supports no such areas, so that parameter is
                  // left as it was.
                  if (maxNumFocusAreas > 0) {
                     parameters.setFocusAreas(areas.toCameraAreas(maxNumFocusAreas, request));
                  }
                  if (maxNumMeteringAreas > 0) {
                     parameters.setMeteringAreas(areas.toCameraAreas(maxNumMeteringAreas, request));
                  }
                  parameters.setFocusMode("auto");
                  controller.camera.setParameters(parameters);
                  ListHolder dispatcher = controller.dispatcher;
                  ((FocusEventSink) dispatcher.primary).log(1, "dispatchOnFocusStart", target, point);
                  ((CameraView) dispatcher.secondary).k.post(new PostRunnable(dispatcher, point, target, (byte) 14));
                  // The pending "focus end" task is cleared before a new one is scheduled 2500 ms
                  // out. Its runnable wraps a kind-10 PostRunnable for this target and point.
                  focusTimer.remove(0, "focus end");
                  PostRunnable onTimeout = new PostRunnable(this, target, point, (byte) 10);
                  focusTimer.schedule(2500L, "focus end", new TimeoutRunnable(onTimeout, (byte) 0), true);
                  // Camera.autoFocus throws RuntimeException on failure; it is logged at level 3
                  // rather than rethrown, and the timeout scheduled above stays in place.
                  try {
                     controller.camera.autoFocus(new FocusCallback(this, target, point));
                  } catch (RuntimeException e) {
                     Object[] data = {"startAutoFocus:", "Error calling autoFocus", e};
                     CameraEngine.LOG.log(3, data);
                  }
               }
               return;
            }
         case 2:
            {
               // The slot order differs from case 1: here arg1 is the target, arg2 the point and
               // arg3 the area builder.
               PointF point = (PointF) this.arg2;
               FocusCallbackTarget target = (FocusCallbackTarget) this.arg1;
               CameraController2 controller = (CameraController2) this.owner;
               if (controller.cameraOptions.autoFocusSupported) {
                  ListHolder dispatcher = controller.dispatcher;
                  ((FocusEventSink) dispatcher.primary).log(1, "dispatchOnFocusStart", target, point);
                  ((CameraView) dispatcher.secondary).k.post(new PostRunnable(dispatcher, point, target, (byte) 14));
                  FocusAction focusAction = controller.createFocusAction((FocusAreaBuilder) this.arg3);
                  DelayedCaptureCallback timeout = new DelayedCaptureCallback((byte) 0);
                  // The delay and fallback are set before start, and the FocusHolder listener is
                  // added once the callback has been started on the controller.
                  timeout.delayMillis = 5000;
                  timeout.fallbackCallback = focusAction;
                  timeout.start(controller);
                  timeout.addListener(new FocusHolder(this, target, focusAction, point));
               }
               return;
            }
         case 3:
            {
               MenuController controller = (MenuController) ((ContentResolverHelper) this.owner).target;
               androidx.appcompat.view.menu.MenuItemImpl item = (androidx.appcompat.view.menu.MenuItemImpl) this.arg2;
               MenuCallbackHolder holder = (MenuCallbackHolder) this.arg1;
               if (holder != null) {
                  // closingMenu is true only while close(false) runs on the holder's menu.
                  controller.closingMenu = true;
                  holder.menu.close(false);
                  controller.closingMenu = false;
               }
               // A null holder skips the close but not this step. The item's action runs with flag
               // 4 only when the item is enabled and has a submenu.
               if (item.isEnabled() && item.hasSubMenu()) {
                  ((androidx.appcompat.view.menu.MenuBuilder) this.arg3).performItemAction(item, null, 4);
               }
               return;
            }
         case 4:
            {
               InstallReferrer referrer = (InstallReferrer) this.owner;
               // Any Throwable from the reflective call reaches the referrer callback's onFail as
               // a message carrying the exception text and class name, and is not rethrown.
               try {
                  referrer.invokeI(this.arg1, (Method) this.arg2, (Object[]) this.arg3);
               } catch (Throwable e) {
                  Object[] args = new Object[2];
                  InstallReferrerReadListener listener = referrer.referrerCallback;
                  args[0] = e.getMessage();
                  args[1] = e.getClass().getCanonicalName();
                  listener.onFail(Util.formatString("invoke error (%s) thrown by (%s)", args));
               }
               return;
            }
         case 5:
            {
               CancellableContinuation continuation = (CancellableContinuation) this.arg2;
               try {
                  // Removing the interceptor makes runBlocking drive the coroutine on its own
                  // event loop on this thread, instead of dispatching to the caller's dispatcher.
                  CoroutineContext context = ((CoroutineContext) this.arg1).minusKey(ContinuationInterceptor.Key);
                  androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.arg3;
                  SuspendTaskJob job = (SuspendTaskJob) this.owner;
                  kotlinx.coroutines.BuildersKt.runBlocking(context, new DocumentTaskCoroutine(database, continuation, job, null, (byte) 8));
               } catch (Throwable e) {
                  continuation.resumeWith(kotlin.ResultKt.createFailure(e));
               }
               return;
            }
         case 6:
            {
               MeasurementService service = ((AppMeasurementDynamiteService) this.owner).b.getMeasurementService();
               ServiceCallback callback = (ServiceCallback) this.arg1;
               EventData event = (EventData) this.arg2;
               String appId = (String) this.arg3;
               service.checkOnWorkerThread();
               service.checkInitialized();
               MeasurementHelper helper = service.getHelper();
               // Any result other than 0 (success) from the Play services check at that minimum
               // version sends empty bytes to the callback straight away, without bundling.
               if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((AppController) helper.app).context, 12451000) != 0) {
                  service.getLogger().warning.log("Not bundling data. Service unavailable or out of date");
                  service.getHelper().sendBytes(callback, new byte[0]);
               } else {
                  // Bundling is deferred as case 9 through the ownerFirst constructor: service is
                  // the owner, event is arg1, appId arg2 and callback arg3.
                  service.runWhenConnected(new PendingActionRunnable(service, event, appId, callback, (byte) 9, false));
               }
               return;
            }
         case 7:
            {
               MeasurementService service = ((AppController) ((ScopeOwner) this.owner).app).getMeasurementService();
               AtomicReference result = (AtomicReference) this.arg1;
               String appId = (String) this.arg2;
               String origin = (String) this.arg3;
               service.checkOnWorkerThread();
               service.checkInitialized();
               ConnectionConfig config = service.buildConnectionConfig(false);
               // The AtomicReference is handed to the BundleTask, which is queued until the
               // service is connected.
               service.runWhenConnected(new BundleTask(service, result, appId, origin, config, (byte) 2));
               return;
            }
         case 8:
            {
               AtomicReference result = (AtomicReference) this.arg1;
               // notify needs the monitor of result, so the whole exchange runs inside
               // synchronized (result). On a null connection or RemoteException the reference
               // keeps its prior value.
               synchronized (result) {
                  try {
                     MeasurementService service = (MeasurementService) this.owner;
                     MeasurementConnection connection = service.connection;
                     if (connection != null) {
                        ConnectionConfig config = (ConnectionConfig) this.arg2;
                        result.set(connection.getTriggerUris((Bundle) this.arg3, config));
                        // The idle timer restarts only after a successful remote call.
                        service.resetIdleTimer();
                     } else {
                        service.getLogger().error.log("Failed to get trigger URIs; not connected to service");
                     }
                  } catch (RemoteException e) {
                     ((MeasurementService) this.owner).getLogger().error.logWithValue(e, "Failed to get trigger URIs; remote exception");
                  } finally {
                     // Wakes the thread waiting for the trigger URIs.
                     result.notify();
                  }
               }
               return;
            }
         case 9:
            {
               ServiceCallback callback = (ServiceCallback) this.arg3;
               MeasurementService service = (MeasurementService) this.owner;
               try {
                  MeasurementConnection connection = service.connection;
                  // The early return still passes through finally, so the callback receives null.
                  if (connection == null) {
                     service.getLogger().error.log("Discarding data. Failed to send event to service to bundle");
                     return;
                  }
                  // The event from arg1 and the string from arg2 go to the connection, which
                  // returns the bundled bytes.
                  bundled = connection.bundleEvent((EventData) this.arg1, (String) this.arg2);
                  service.resetIdleTimer();
               } catch (RemoteException e) {
                  service.getLogger().error.logWithValue(e, "Failed to send event to the service to bundle");
               } finally {
                  // The callback always gets an answer, null when nothing was bundled.
                  service.getHelper().sendBytes(callback, bundled);
               }
               return;
            }
         case 10:
            {
               MeasurementService service = ((AppMeasurementDynamiteService) this.owner).b.getMeasurementService();
               ServiceCallback callback = (ServiceCallback) this.arg1;
               String appId = (String) this.arg2;
               String origin = (String) this.arg3;
               service.checkOnWorkerThread();
               service.checkInitialized();
               ConnectionConfig config = service.buildConnectionConfig(false);
               // These are the same steps as case 7, except that the result goes to a
               // ServiceCallback rather than an AtomicReference.
               service.runWhenConnected(new BundleTask(service, appId, origin, config, callback, (byte) 1));
               return;
            }
         default:
            {
               // Reached for action 11 and for any other value without its own case.
               MeasurementClient client = (MeasurementClient) ((ServiceWrapper) this.owner).client;
               EventBuilder builder = client.getEventBuilder();
               String name = (String) this.arg2;
               Bundle params = (Bundle) this.arg3;
               client.getClock();
               // The event is stamped with the current wall-clock time and origin "auto", then
               // logged under the arg1 string.
               EventData event = builder.createEvent(name, params, "auto", System.currentTimeMillis(), false);
               AdSizeFactory.checkNotNull(event);
               client.logEvent(event, (String) this.arg1);
               return;
            }
      }
   }
}
