package unnamed;

import android.view.ScaleGestureDetector;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import com.otaliastudios.cameraview.CameraView;

/** Pinch to zoom the scan camera (kind 1). */
public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScanCameraActivity activity;
    public final byte kind;

    public ScaleGestureListener(ScanCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        CameraView camera = ((ScanBinding) activity.getBinding()).cameraView;
        // Spreading the fingers to double their distance adds half of the zoom range.
        camera.setZoom(camera.getZoom() + (detector.getScaleFactor() - 1.0F) * 0.5F);
        return true;
    }
}
