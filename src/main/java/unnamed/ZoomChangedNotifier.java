package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

/** Tells the view's camera listeners the new zoom, on the UI thread (ZoomApplier posts it; the library's dispatchOnZoomChanged). */
public final class ZoomChangedNotifier implements Runnable {
    public final CameraEngine.Callback callbacks;
    public final float newValue;
    public final PointF[] points;

    public ZoomChangedNotifier(CameraEngine.Callback callbacks, float newValue, PointF[] points) {
        this.callbacks = callbacks;
        this.newValue = newValue;
        this.points = points;
    }

    @Override
    public void run() {
        for (Object listener : ((CameraView) this.callbacks.cameraView).t) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onZoomChanged(this.newValue, new float[] {0.0f, 1.0f}, this.points);
            }
        }
    }
}
