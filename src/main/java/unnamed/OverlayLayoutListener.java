package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Layout changes the scan camera follows (kind 4: the detection overlay, whose size is the preview
 * size that outlines are mapped to).
 */
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final ScanCameraActivity activity;
    public final byte kind;

    public OverlayLayoutListener(ScanCameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        activity.previewWidth = right - left;
        activity.previewHeight = bottom - top;
    }
}
