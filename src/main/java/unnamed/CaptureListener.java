package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** Follows the capture requests of the Camera2 controller: when one starts, progresses and completes. */
public interface CaptureListener {
    void onCaptureStarted(CameraController2 controller, CaptureRequest request);

    void onCaptureProgressed(CameraController2 controller, CaptureRequest request, CaptureResult result);

    void onCaptureCompleted(CameraController2 controller, CaptureRequest request, TotalCaptureResult result);
}
