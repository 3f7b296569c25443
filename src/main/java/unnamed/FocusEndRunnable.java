package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

/** Tells the camera view's listeners, on the UI thread, that autofocus at point ended. */
public final class FocusEndRunnable implements Runnable {
    public final ListHolder callbacks;
    public final boolean success;
    /** What started the focus (a gesture or a method call); the stand-in view draws no marker for it. */
    public final FocusCallbackTarget gesture;
    public final PointF point;

    public FocusEndRunnable(ListHolder callbacks, boolean success, FocusCallbackTarget gesture, PointF point) {
        this.callbacks = callbacks;
        this.success = success;
        this.gesture = gesture;
        this.point = point;
    }

    @Override
    public void run() {
        for (Object listener : ((CameraView) this.callbacks.secondary).t) {
            ((CameraListener) listener).onAutoFocusEnd(this.success, this.point);
        }
    }
}
