package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Animates the action bar of an {@link ActionBarOverlayLayout} into view (mode 0) or out of view.
 */
public final class HideShowRunnable implements Runnable {

    public final ActionBarOverlayLayout layout;
    public final byte mode;

    public HideShowRunnable(ActionBarOverlayLayout layout, byte mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Mode 0 slides the action bar back to 0. Any other mode slides it up by its full height.
        // The running animator is kept in the layout's mCurrentActionBarTopAnimator.
        switch (mode) {
            case 0: {
                LibraryInternals.haltHideOffsetAnimations(layout);
                LibraryInternals.setTopAnimator(layout, LibraryInternals.actionBarTop(layout).animate().translationY(0).setListener(LibraryInternals.topAnimatorListener(layout)));
                break;
            }
            default: {
                LibraryInternals.haltHideOffsetAnimations(layout);
                LibraryInternals.setTopAnimator(layout, LibraryInternals.actionBarTop(layout).animate().translationY(-LibraryInternals.actionBarTop(layout).getHeight()).setListener(LibraryInternals.topAnimatorListener(layout)));
                break;
            }
        }
    }

}
