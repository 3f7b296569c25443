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

    /** A metering step over the given regions. */
    public FocusAction createFocusAction(FocusAreaBuilder areas) {
        pendingCount++;
        return new FocusAction(areas);
    }
}
