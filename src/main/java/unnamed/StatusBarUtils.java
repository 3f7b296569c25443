/*
 * Sets an activity window's status bar to a colour resource, resolving the resource id through
 * ContextCompat first.
 */
package unnamed;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Status bar colouring of a screen. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
