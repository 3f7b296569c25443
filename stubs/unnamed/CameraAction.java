package unnamed;

import android.hardware.Camera;

/** Stand-in for the cameraview Camera1 engine's action run with the open camera. */
public interface CameraAction {
    void apply(Camera camera);
}
