package unnamed;

/**
 * The Camera2 flavour of the camera engine copy. The app's CameraView stand-in drives no camera
 * and never makes one; the members are those its tasks read.
 */
public class CameraController2 {
    /** Focus/metering requests started so far (the library's debug counter). */
    public static int pendingCount;

    public final FocusTimer focusTimer = new FocusTimer(null);
    public CameraOptions cameraOptions = new CameraOptions();
    public ListHolder dispatcher;

    /** The listeners told of each capture of the session (CameraCaptureListener), and the last result. */
    public final java.util.concurrent.CopyOnWriteArrayList captureListeners = new java.util.concurrent.CopyOnWriteArrayList();
    public android.hardware.camera2.TotalCaptureResult lastCaptureResult;

    /** A metering step over the given regions. */
    public FocusAction createFocusAction(FocusAreaBuilder areas) {
        pendingCount++;
        return new FocusAction(areas);
    }

    /** The capture request builder the options are written into; none without a camera. */
    public Object parameters;

    /** Writes an option change into the request; the stand-in has no options to change. */
    public boolean applyParams(Object parameters, CameraParams previous) {
        return false;
    }

    /** Re-issues the repeating request after a change; nothing runs here. */
    public void applyChanges() {
    }

    /** The frame-processing image format (35 is YUV_420_888, the library's default). */
    public int frameFormat = 35;

    /** Whether a capture session is running; never without a camera. */
    public boolean isReady() {
        return false;
    }

    /** Switches the frame format of a running session; here it is only stored. */
    public void applyFrameFormat(int format) {
        frameFormat = format;
    }

    /** Restarts the preview so a new frame format takes effect; there is no preview to restart. */
    public void restartPreview() {
    }
}
