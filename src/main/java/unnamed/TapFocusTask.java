package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Tap-to-focus on the scan camera at (x, y), fractions of the preview, with the preview's
 * rotation. The camera stand-in has no lens to move, so the focus ends at once and the marker
 * shows it done.
 */
public final class TapFocusTask implements Runnable {
    public final float x;
    public final float y;
    public final int rotation;
    public final ScanCameraActivity activity;

    public TapFocusTask(float x, float y, int rotation, ScanCameraActivity activity) {
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.focusMarker.setState(2);
    }
}
