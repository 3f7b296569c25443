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
        // Mode 0 slides e back to 0. Any other mode slides it up by its full height. The running
        // animator is kept in layout.x.
        switch (mode) {
            case 0: {
                layout.h();
                layout.x = layout.e.animate().translationY(0).setListener(layout.y);
                break;
            }
            default: {
                layout.h();
                layout.x = layout.e.animate().translationY(-layout.e.getHeight()).setListener(layout.y);
                break;
            }
        }
    }

}
