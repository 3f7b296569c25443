package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Platform window-insets animation helpers (API 30 on). */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /** Called before an insets animation's bounds are built (InsetsAnimationCallback.onStart); nothing to set up here. */
    public static void prepare() {
    }

    public static WindowInsetsAnimation.Bounds createBounds(android.graphics.Insets lowerBound, android.graphics.Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
