/*
 * Turns raw sensor angles into 0, 90, 180 or 270 degrees. When that value differs from the one
 * stored in the shared OrientationHelper2, it stores the value, logs it and pushes it to the
 * camera view. The stored deviceOrientation serves both as the previous value for comparison and
 * as the fallback for unknown readings, so the view is updated only on real changes.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.otaliastudios.cameraview.CameraView;

public final class DeviceOrientationListener extends OrientationEventListener {

  public final OrientationHelper2 owner;

  public DeviceOrientationListener(OrientationHelper2 observer, Context context) {
    // Readings arrive at the normal sensor rate, and OrientationEventListener delivers nothing
    // until enable() is called.
    super(context, SensorManager.SENSOR_DELAY_NORMAL);
    this.owner = observer;
  }

  @Override
  public final void onOrientationChanged(int orientation) {
    // Snap the raw angle to the nearest quarter turn; unknown keeps the last value.
    int currentRotation = 0;
    if (orientation == ORIENTATION_UNKNOWN) {
      if (owner.deviceOrientation != ORIENTATION_UNKNOWN) {
        currentRotation = owner.deviceOrientation;
      }
    } else if (orientation < 315 && orientation >= 45) {
      if (orientation >= 45 && orientation < 135) {
        currentRotation = 90;
      } else if (orientation >= 135 && orientation < 225) {
        currentRotation = 180;
      } else if (orientation >= 225 && orientation < 315) {
        currentRotation = 270;
      }
    }
    if (currentRotation != owner.deviceOrientation) {
      owner.deviceOrientation = currentRotation;
      
      ListHolder host = owner.callback;
      
      ((FocusEventSink) host.primary).log(1, "onDeviceOrientationChanged", currentRotation);
      
      CameraView view = (CameraView) host.secondary;
      int deviceRotationOffset = view.o.g;
      
      if (!view.c) {
        // When view.c is false, the view receives the inverse of view.o.g rather than the device
        // angle; for example 90 gives 270, and 0 gives 0 because of the modulo.
        int rotationOffset = (360 - deviceRotationOffset) % 360;
        OrientationAngles handlerInstance = view.p.angles;
        handlerInstance.getClass();
        OrientationAngles.checkAngle(rotationOffset);
        handlerInstance.deviceOrientation = rotationOffset;
        handlerInstance.refresh();
      } else {
        OrientationAngles handlerInstance = view.p.angles;
        handlerInstance.getClass();
        OrientationAngles.checkAngle(currentRotation);
        handlerInstance.deviceOrientation = currentRotation;
        handlerInstance.refresh();
      }

      // The posted task receives the sum of both angles wrapped into 0..359; for example 270 plus
      // 180 gives 90.
      int offsetRotation = (currentRotation + deviceRotationOffset) % 360;
      
      view.k.post(new CameraViewTask(host, offsetRotation, (byte) 2));
    }
  }
}
