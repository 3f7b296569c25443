package unnamed;

import android.content.Context;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;

/**
 * Stand-in for the cameraview library's CameraPreview: the view that shows the preview. The
 * CameraView stand-in draws no preview and sends no frames, so a preview here is only its views.
 */
public abstract class CameraPreview {
    public View view;

    public CameraPreview() {
    }

    /** As the library: the preview's views are made and added to the camera view at once. */
    public CameraPreview(Context context, CameraView parent) {
        this.view = createView(context, parent);
    }

    public View getView() {
        return view;
    }

    /** The output class the preview feeds (SurfaceHolder, SurfaceTexture). */
    public abstract Class getPreviewClass();

    /** Makes the preview's views, adds them to the camera view and returns the one that shows. */
    public abstract View createView(Context context, CameraView parent);
}
