/*
 * Smooth scroller that settles a list on a snap position. Any scroll time is capped at 100, and
 * the speed per pixel scales inversely with screen density. When the target view is found, the
 * snap helper supplies the remaining distance, which is turned into the action's dx, dy and
 * duration.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapSmoothScroller extends LinearScroller {
    public final SnappingHelper snapHelper;

    public SnapSmoothScroller(SnappingHelper snappingHelper, Context context) {
        super(context);
        this.snapHelper = snappingHelper;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At a densityDpi of 400 this gives 0.25 per pixel.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        SnappingHelper helper = this.snapHelper;
        int[] snapDistances = helper.calculateSnapDistance(helper.recyclerView.getLayoutManager(), view);
        int dy = snapDistances[1];

        // The time comes from the larger of the two distances and is then divided by 0.3356 and
        // rounded up, e.g. a time of 100 gives 297.97, then 298.
        int duration = this.calculateTimeForScrolling(Math.max(Math.abs(((int[]) snapDistances)[0]), Math.abs(dy)));
        double seconds = (double) duration / 0.3356;
        double ceil = Math.ceil(seconds);
        int calcDuration = (int) ceil;

        // A non-positive duration leaves the action untouched.
        if (calcDuration > 0) {
            action.dx = ((int[]) snapDistances)[0];

            action.dy = dy;
            action.duration = calcDuration;
            action.interpolator = scrollInterpolator;
            action.changed = true;
        }
    }
}
