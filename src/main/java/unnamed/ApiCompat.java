/*
 * Static wrappers over Android framework calls, reached through one class. Each method hands its
 * arguments straight to one platform method, or returns one platform constant, with no checks or
 * fallbacks of its own. Any exception the platform call throws reaches the caller unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

/**
 * Abstract and holding only static members, so it is used without creating instances.
 */
public abstract class ApiCompat {
    /**
     * Converts pixels to dp using the display density; for example, 16 px at density 2.0 gives 8
     * dp.
     */
    public static float pxToDp(float px, DisplayMetrics displayMetrics) {
        return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The value comes from the tracker's last computeCurrentVelocity call, so that call must come
     * first.
     */
    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    /**
     * Writes the node's window-relative bounds into outBounds, so the caller supplies and keeps
     * the Rect.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outBounds) {
        info.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static int getScaledMaximumFlingVelocity(
            ViewConfiguration configuration, int sourceDevice, int axis, int flingDirection) {
        return configuration.getScaledMaximumFlingVelocity(sourceDevice, axis, flingDirection);
    }

    public static int getScaledMinimumFlingVelocity(
            ViewConfiguration configuration, int sourceDevice, int axis, int flingDirection) {
        return configuration.getScaledMinimumFlingVelocity(sourceDevice, axis, flingDirection);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    /**
     * unit is a TypedValue unit constant such as COMPLEX_UNIT_SP, and lineHeight is measured in
     * that unit.
     */
    public static void setLineHeight(
            TextView textView,
            int unit,
            float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }

    public static void setPendingIntentBackgroundActivityStartMode(
            ActivityOptions activityOptions,
            int state) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(state);
    }
}
