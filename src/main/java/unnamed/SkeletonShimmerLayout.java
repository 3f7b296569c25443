package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that holds an ad's skeleton placeholder under a shimmer. The ad helper stops the
 * shimmer at once, so the placeholder is shown still; no sweep is drawn.
 */
public final class SkeletonShimmerLayout extends FrameLayout {
    public final ShimmerPainter shimmerPainter = new ShimmerPainter();
    public boolean shimmerStopped;

    public SkeletonShimmerLayout(Context context) {
        super(context);
    }

    public SkeletonShimmerLayout setShimmer(ShimmerSettings settings) {
        shimmerPainter.settings = settings;
        invalidate();
        return this;
    }
}
