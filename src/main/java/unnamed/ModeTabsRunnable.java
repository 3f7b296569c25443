package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Slides the scan camera's mode tabs so the selected tab (Scan, or ID in an ID mode) sits centred
 * in its host, over the indicator; run once the host is laid out.
 */
public final class ModeTabsRunnable implements Runnable {
    public final FrameLayout host;
    public final ScanCameraActivity activity;
    public final boolean animate;

    public ModeTabsRunnable(FrameLayout host, ScanCameraActivity activity, boolean animate) {
        this.host = host;
        this.activity = activity;
        this.animate = animate;
    }

    @Override
    public final void run() {
        ScanBinding binding = (ScanBinding) activity.getBinding();
        View selected = activity.cameraMode != ShotMode.OFF ? binding.tabId : binding.tabScan;
        View tabs = binding.modeTabs;
        float shift = host.getWidth() / 2.0F - (tabs.getLeft() + selected.getLeft() + selected.getWidth() / 2.0F);
        tabs.animate().cancel();
        if (animate) {
            tabs.animate().translationX(shift).setDuration(220L).start();
        } else {
            tabs.setTranslationX(shift);
        }
    }
}
