package unnamed;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Scan camera work run on the UI thread: kind 0 hides a delayed hint once its time is up, kind 1
 * clears the drawn outline (no-crop frames).
 */
public final class UiRunnable implements Runnable {
    public final ScanCameraActivity activity;
    public final byte kind;

    public UiRunnable(ScanCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ScanCameraActivity a = activity;
        if (kind == 0) {
            // A later hint may have replaced this one; only an expired protection is cleared.
            if (android.os.SystemClock.elapsedRealtime() >= a.hintUntil) {
                a.showHint(0L, null);
            }
            return;
        }
        a.updateDetectionState(null, null);
    }
}
