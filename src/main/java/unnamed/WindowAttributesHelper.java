package unnamed;

import android.view.WindowManager;

/** API 28 window attributes, kept apart so older runtimes never load them. */
public final class WindowAttributesHelper {
    private WindowAttributesHelper() {
    }

    /** Lets the window draw into the display cutout on the short edges. */
    public static void allowShortEdgesCutout(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
