package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * Small static helpers the release build merged into one class: permission and colour-state
 * lookups (ContextCompat), the sorted-key search of the sparse maps, and running an action
 * against a view.
 */
public final class ColorStateCache {

    private ColorStateCache() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    /** Index of value among the first size sorted keys, or ~insertionPoint when absent. */
    public static int binarySearch(int size, int value, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * While a transition runs, its scene root must not lay out (suppress true); afterwards it may
     * again (VisibilityTransitionListener). The platform has the switch from API 29.
     */
    public static void setVisible(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        }
    }

    /** Runs the action now; the action holds the view it works on. */
    public static void runWithView(View view, Runnable action) {
        action.run();
    }

    public static void withView(View view, Runnable action) {
        runWithView(view, action);
    }
}
