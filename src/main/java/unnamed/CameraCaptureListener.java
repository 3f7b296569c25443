/*
 * Relays camera2 capture-session callbacks to the listeners registered on a CameraController2.
 * Each callback passes along the controller instead of the raw session. On completion it also
 * saves the latest TotalCaptureResult on the controller before notifying anyone.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraCaptureListener extends CameraCaptureSession.CaptureCallback {
   public final CameraController2 session;

   public CameraCaptureListener(CameraController2 controller) {
      super();
      this.session = controller;
   }

   @Override
   public final void onCaptureCompleted(CameraCaptureSession captureSession, CaptureRequest request, TotalCaptureResult result) {
      CameraController2 controller = this.session;
      // Stored before the loop, so listeners that read lastCaptureResult during onCaptureCompleted
      // already see this result.
      controller.lastCaptureResult = result;

      // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
      // dispatch do not disturb this pass.
      for(CaptureListener listener : (CopyOnWriteArrayList<CaptureListener>)controller.captureListeners) {
         listener.onCaptureCompleted(controller, request, result);
      }

   }

   @Override
   public final void onCaptureProgressed(CameraCaptureSession captureSession, CaptureRequest request, CaptureResult result) {
      CameraController2 controller = this.session;

      for(CaptureListener listener : (CopyOnWriteArrayList<CaptureListener>)controller.captureListeners) {
         listener.onCaptureProgressed(controller, request, result);
      }

   }

   @Override
   public final void onCaptureStarted(CameraCaptureSession captureSession, CaptureRequest request, long timestamp, long frameNumber) {
      CameraController2 controller = this.session;

      for(CaptureListener listener : (CopyOnWriteArrayList<CaptureListener>)controller.captureListeners) {
         // The timestamp and frameNumber arguments are not forwarded; listeners get only the
         // controller and the request.
         listener.onCaptureStarted(controller, request);
      }

   }
}
