package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A smooth scroller at a fixed speed per pixel (RecyclerView's LinearSmoothScroller role, as
 * SnapSmoothScroller extends it): 25 ms per inch unless a subclass says otherwise.
 */
public abstract class LinearScroller {
    public final DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;

    protected LinearScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / displayMetrics.densityDpi;
    }

    /** Milliseconds to scroll dx pixels. */
    public int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(this.displayMetrics));
    }

    /** The target view is laid out: fill in the action that brings it to place. */
    public abstract void onTargetFound(View view, ScrollAction action);
}
