// Stand-in for a task of the cameraview library's CameraView callbacks, posted on the UI handler
// (DeviceOrientationListener posts kind 2): kind 2 tells the view's camera listeners the new
// orientation in degrees. host is the callbacks (a ListHolder whose secondary is the CameraView).
package unnamed;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;

public final class CameraViewTask implements Runnable {
    public final ListHolder host;
    public final int value;
    public final byte kind;

    public CameraViewTask(ListHolder host, int value, byte kind) {
        this.host = host;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        for (Object listener : ((CameraView) host.secondary).t) {
            if (listener instanceof CameraListener) {
                ((CameraListener) listener).onOrientationChanged(value);
            }
        }
    }
}
