package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

/**
 * Posted tasks the release build merged, chosen by kind:
 * 14 tells the camera view's listeners that autofocus started at a point (first: the camera
 * callbacks, second: the point);
 * 28 applies one consent-server storage instruction ("write" or "clear" a key) to each target.
 * Kinds 10 (focus-end timeout) and 13 (running a due camera task) belong to the camera engine
 * copy, whose controller and task queue classes are not written yet.
 */
public final class PostRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    /** The async task whose result kind 12 of CallbackDispatcher hands on. */
    public Object executor;

    public PostRunnable(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 14: {
                CameraView cameraView = (CameraView) ((ListHolder) this.first).secondary;
                PointF point = (PointF) this.second;
                for (Object listener : cameraView.t) {
                    ((CameraListener) listener).onAutoFocusStart(point);
                }
                return;
            }
            case 28: {
                String operation = (String) this.first;
                String key = (String) this.second;
                for (StorageTarget target : (StorageTarget[]) this.third) {
                    target.apply(operation, key);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown posted task kind " + this.kind);
        }
    }
}
