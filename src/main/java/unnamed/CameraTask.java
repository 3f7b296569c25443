package unnamed;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

/**
 * Tasks the camera view's callbacks (a ListHolder whose secondary is the CameraView) post to the
 * UI thread, by kind: 3 lays the view out again for a new preview size, 20 tells the listeners of
 * a camera error (arg).
 */
public final class CameraTask implements Runnable {
    public final ListHolder callbacks;
    public final Object arg;
    public final byte kind;

    public CameraTask(ListHolder callbacks, byte kind) {
        this(callbacks, null, kind, false);
    }

    /** The boolean only selects this overload. */
    public CameraTask(ListHolder callbacks, Object arg, byte kind, boolean unused) {
        this.callbacks = callbacks;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        CameraView view = (CameraView) this.callbacks.secondary;
        if (this.kind == 3) {
            view.requestLayout();
            return;
        }
        for (Object listener : view.t) {
            ((CameraListener) listener).onCameraError((CameraException) this.arg);
        }
    }
}
