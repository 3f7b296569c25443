package unnamed;

import android.hardware.Camera;

/**
 * The camera engine copy (Camera1 engine of the cameraview library). The app's CameraView
 * stand-in drives no camera and never makes one; the members are those its tasks read.
 */
public class CameraController {
    public final FocusTimer focusTimer = new FocusTimer(this);
    /** The same scheduler, under the name the focus callback reads. */
    public final FocusTimer timer = focusTimer;
    public CameraOptions cameraOptions = new CameraOptions();
    public FocusLens lens = new FocusLens();
    public FocusSize previewSize;
    public Camera camera;
    public ListHolder dispatcher;
    public long focusResetDelay;
    /** The engine whose worker thread runs the scheduled jobs (a CameraEngine). */
    public Object engine;
    /** The zoom, 0 to 1 of the camera's range (the library's mZoomValue). */
    public float zoomValue;
    /** The engine callback zoom changes are told to (set by the engine that drives this camera). */
    public CameraEngine.Callback callbackDispatcher;
    /** The location written into the pictures' EXIF data, when set. */
    public android.location.Location location;

    /** Tells the dispatcher that a focus ended (the library's dispatchOnFocusEnd). */
    public final CameraController callback = this;

    /** The CameraView stand-in has no focus listeners, so there is no one to tell. */
    public void onFocusEnd(FocusCallbackTarget gesture, boolean success, android.graphics.PointF point) {
    }

    /** Writes an option change into the parameters; the stand-in has no options to change. */
    public boolean applyParams(Camera.Parameters params, CameraParams previous) {
        return false;
    }

    /** Puts the focus back to the default mode (applyDefaultFocus of the library). */
    public void applyParams(Camera.Parameters params) {
        java.util.List<String> modes = params.getSupportedFocusModes();
        if (modes == null) {
            return;
        }
        for (String mode : new String[] {Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                Camera.Parameters.FOCUS_MODE_INFINITY, Camera.Parameters.FOCUS_MODE_FIXED}) {
            if (modes.contains(mode)) {
                params.setFocusMode(mode);
                return;
            }
        }
    }

    /** Writes location into the parameters' GPS fields (applyLocation of the library). */
    public void configureParams(Camera.Parameters params) {
        android.location.Location location = this.location;
        if (location != null) {
            params.setGpsLatitude(location.getLatitude());
            params.setGpsLongitude(location.getLongitude());
            params.setGpsAltitude(location.getAltitude());
            params.setGpsTimestamp(location.getTime());
            params.setGpsProcessingMethod(location.getProvider());
        }
    }

    /**
     * Writes zoomValue into the parameters when the camera supports zoom (the library's
     * applyZoom); otherwise zoomValue goes back to oldZoom and nothing is written.
     */
    public boolean applyZoom(Camera.Parameters params, float oldZoom) {
        if (params.isZoomSupported()) {
            params.setZoom((int) (this.zoomValue * params.getMaxZoom()));
            return true;
        }
        this.zoomValue = oldZoom;
        return false;
    }
}
