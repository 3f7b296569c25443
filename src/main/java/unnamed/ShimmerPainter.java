package unnamed;

import android.animation.ValueAnimator;

/** Paints a skeleton's shimmer; animator is the running sweep, null while none was started. */
public final class ShimmerPainter {
    public ValueAnimator animator;
    public ShimmerSettings settings;
}
