/*
 * Static helpers that build a window-state-changed accessibility event and ask the system for this
 * app's recorded process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class AccessibilityHelper {

    public static AccessibilityEvent createAccessibilityEvent() {
        return new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and max 0 together ask for every recorded exit of the calling
        // app's own processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
