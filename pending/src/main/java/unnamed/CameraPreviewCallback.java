/*
 * Handles one camera preview frame. It turns preview off on the owner and reads the current format
 * and preview size from the owner's state. It then posts the frame, the fallback size and those
 * values to a task on the "FallbackCameraThread" looper. Last, it makes the camera holder the
 * buffered preview callback and reconfigures the session with the fallback size.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraController owner;

    public CameraPreviewCallback(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void onPreviewFrame(byte[] frameData, Camera camera) {
        this.owner.setPreviewEnabled(false);
        PreviewState state = (PreviewState) this.owner.state;
        int format = state.format;
        FocusSizeSpec previewSize = (FocusSizeSpec) state.previewSize;
        FocusSizeSpec fallbackSize = this.owner.cameraHolder.findSize(2);
        if (fallbackSize != null) {
            FallbackFrameTask fallbackTask = new FallbackFrameTask(this, frameData, fallbackSize, format, previewSize, (byte) 3);
            TaskLooper.getThread("FallbackCameraThread").handler.post(fallbackTask);
            // Clearing the callback and then setting it leaves the camera holder, not this object,
            // as the buffered preview callback for later frames.
            camera.setPreviewCallbackWithBuffer(null);
            camera.setPreviewCallbackWithBuffer(this.owner.cameraHolder);
            CameraSession cameraSession = (CameraSession) this.owner.cameraHolder.getSession();
            cameraSession.configure(this.owner.sessionConfig, fallbackSize, this.owner.cameraHolder.orientation);
        } else {
            // When no size is found for id 2, the frame is not posted and the camera callbacks and
            // session stay as they were. Only a warning is logged.
            Logger2.warn("Preview stream size should never be null here.");
        }
    }
}
