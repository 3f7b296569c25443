package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.List;

/**
 * State of the "interstitial on next tap" trigger that MainActivity.dispatchTouchEvent runs: when
 * armed with a pending ad, a quick tap on the screen shows that ad and the tapped view's click is
 * replayed when the ad closes.
 */
public final class TapAdTrigger {
    public static boolean armed;
    public static boolean active;
    public static AdConfigType pendingAd;
    /** The view under the current DOWN, held weakly. */
    public static Reference touchTarget;
    public static float downX;
    public static float downY;
    public static long downTime;
    /** Touches on ad views never trigger the ad. */
    public static final List<String> ignoredClassPrefixes = Arrays.asList(
            "com.yandex.mobile.ads.", "com.google.android.gms.ads.", "com.google.android.libraries.ads.");

    private TapAdTrigger() {
    }

    /** The deepest visible view whose screen bounds hold the raw point, or null. */
    public static View findViewAt(View view, int rawX, int rawY) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        if (!bounds.contains(rawX, rawY)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children drawn last are on top, so they are tried first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = findViewAt(group.getChildAt(i), rawX, rawY);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view;
    }
}
