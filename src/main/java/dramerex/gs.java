package dramerex;

import android.view.View;

/**
 * An ad view's click owner in the ad SDK. Without a loaded ad there is nothing to report a click
 * or a close to, so both handlers do nothing.
 */
public class gs {
    /** The ad was clicked. */
    public static void a(gs owner, View view) {
    }

    /** The close control was clicked. */
    public static void b(gs owner, View view) {
    }
}
