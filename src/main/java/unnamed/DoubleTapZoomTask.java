package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.otaliastudios.cameraview.CameraView;

/**
 * A zoom run on the scan camera: a value in 0..1 sets the zoom; -10000 (a double tap) toggles
 * between no zoom and half of the range.
 */
public final class DoubleTapZoomTask implements Runnable {
    public final ScanCameraActivity activity;
    public final float zoom;

    public DoubleTapZoomTask(ScanCameraActivity activity, float zoom) {
        this.activity = activity;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        CameraView camera = ((ScanBinding) activity.getBinding()).cameraView;
        if (zoom == -10000.0F) {
            camera.setZoom(camera.getZoom() > 0.0F ? 0.0F : 0.5F);
        } else {
            camera.setZoom(zoom);
        }
    }
}
