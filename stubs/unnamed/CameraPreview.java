package unnamed;

import android.view.View;

/** Stand-in for the cameraview library's CameraPreview: the view that shows the preview (none here). */
public class CameraPreview {
    public View view;

    public View getView() {
        return view;
    }
}
