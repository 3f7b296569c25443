/*
 * Runnable that applies a zoom level to an android.hardware.Camera through its controller and,
 * when asked, logs the change and posts a zoom-changed notifier through the camera view.
 */
package unnamed;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.CameraView;

/**
 * Applies a zoom value to the camera and optionally notifies the zoom change.
 */
public final class ZoomApplier implements Runnable {
    public final float zoom;
    public final boolean notify;
    public final PointF[] points;
    public final CameraController camera;

    public ZoomApplier(CameraController camera, float zoom, boolean notify, PointF[] points) {
        this.zoom = zoom;
        this.notify = notify;
        this.points = points;
        this.camera = camera;
    }

    @Override
    public final void run() {
        CameraController camera = this.camera;
        Camera.Parameters params = camera.camera.getParameters();
        // Parameters are written back only when applyZoom returns true; a false result skips both
        // the write and the notification.
        if (camera.applyZoom(params, zoom)) {
            camera.camera.setParameters(params);
            if (notify) {
                CameraEngine.Callback dispatcher = camera.callbackDispatcher;
                // The notified value is read from the controller's zoomValue, not from this task's
                // zoom field.
                float newValue = camera.zoomValue;
                FocusEventSink sink = (FocusEventSink) dispatcher.logger;
                Object[] arr1 = new Object[2];
                arr1[0] = "dispatchOnZoomChanged";
                arr1[1] = newValue;
                // The event name and value are logged before the notifier is posted; the points
                // array is passed to the notifier by reference.
                sink.log(1, arr1);
                ((CameraView) dispatcher.cameraView).k.post(new ZoomChangedNotifier(dispatcher, newValue, points));
            }
        }
    }
}
