package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import arr.pdfreader.documentreader.view.activities.StoragePermissionGuideActivity;

/**
 * Runs the storage guide's layout-dependent start once the view has been laid out, then removes
 * itself: kind 6 sets the document viewer's chrome for the current full-screen state (it needs the
 * sheet tab bar's height), kind 9 slides the panel in over the fading scrim (it needs the panel's
 * height), kind 10 starts the hand animation (it needs the phone area's size).
 */
public final class LayoutReadyListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutReadyListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (kind == 6) {
            DocViewerBaseActivity activity = (DocViewerBaseActivity) target;
            activity.animateChromeVisibility(!activity.getViewModel().isFullScreen, false);
        } else if (kind == 9) {
            GuideBinding binding = (GuideBinding) target;
            View panel = binding.panel;
            panel.setTranslationY(-panel.getHeight());
            panel.setVisibility(View.VISIBLE);
            binding.scrim.animate().alpha(1.0f).setStartDelay(250L).setDuration(300L).start();
            panel.animate().translationY(0.0f).setStartDelay(250L).setDuration(300L)
                    .setInterpolator(new DecelerateInterpolator()).start();
        } else {
            ((StoragePermissionGuideActivity) target).startHandAnimation();
        }
    }
}
