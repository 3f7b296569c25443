package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

/**
 * Posted work of the scan camera's hints and chips: kind 4 scrolls the ID-type chips so the chosen
 * chip sits in the middle; any other kind hides the tip.
 */
public final class HintRunnable implements Runnable {
    public final ScanCameraActivity activity;
    public final View view;
    public final byte kind;

    public HintRunnable(ScanCameraActivity activity, View view, byte kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            HorizontalScrollView chips = ((ScanBinding) activity.getBinding()).idChips;
            View chip = view;
            // The chip is a child of the scroller's row, so its left is in the row's coordinates.
            int x = chip.getLeft() - (chips.getWidth() - chip.getWidth()) / 2;
            chips.smoothScrollTo(Math.max(0, x), 0);
            return;
        }
        activity.hideHintRunnable = null;
        activity.showHint(0L, null);
    }
}
