/*
 * Gives one supplier that performs a different action on a ScanCameraActivity, chosen by mode.
 * Some branches read intent extras, check frame similarity or build CaptureSettings and return
 * that value. Others close the scanner, clear the session or switch the shot mode, then return
 * Unit. Modes 3 and 7 do the same thing, as do 2 and 8.
 */
package unnamed;

import kotlin.Unit;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

public final class ScanCameraSupplier implements ResultProvider2 {
    public final byte mode;
    public final ScanCameraActivity activity;

    public ScanCameraSupplier(ScanCameraActivity scanCameraActivity, byte mode) {
        this.mode = mode;
        this.activity = scanCameraActivity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ScanCameraActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                // Returns the boxed "scan_camera_mode" extra, or 0 when the intent lacks it.
                return activity.getIntent().getIntExtra("scan_camera_mode", 0);
            }
            case 1: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                // Gives null when the intent has no "scan_page_id" extra.
                return activity.getIntent().getStringExtra("scan_page_id");
            }
            case 2: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                activity.closeScanner();
                return unit;
            }
            case 3: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                return activity.isSimilarFrame();
            }
            case 4: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                activity.clearSession();
                return unit;
            }
            case 5: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                // Switching to CHOOSE only happens while the activity is not busy; otherwise this
                // is a no-op returning Unit.
                if (!activity.isBusy()) {
                    activity.setMode(ShotMode.CHOOSE);
                }
                return unit;
            }
            case 6: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                // A fresh CaptureSettings is built on every call.
                return new CaptureSettings(activity);
            }
            case 7: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                return activity.isSimilarFrame();
            }
            case 8: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                activity.closeScanner();
                return unit;
            }
            default: {
                int i = ScanCameraActivity.DEFAULT_MODE;
                // The session is cleared before the scanner is closed.
                activity.clearSession();
                activity.closeScanner();
                return unit;
            }
        }
    }
}
