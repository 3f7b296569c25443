package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** The Android interpolator of a UI-kit easing (the CSS cubic-bezier curves of its names). */
public final class InterpolatorFactory {
    public static Interpolator create(EaseType type) {
        switch (type) {
            case EASE: return PathInterpolatorCompat.create(0.25F, 0.1F, 0.25F, 1.0F);
            case EASE_IN: return PathInterpolatorCompat.create(0.42F, 0.0F, 1.0F, 1.0F);
            case EASE_OUT: return PathInterpolatorCompat.create(0.0F, 0.0F, 0.58F, 1.0F);
            case EASE_IN_OUT: return PathInterpolatorCompat.create(0.42F, 0.0F, 0.58F, 1.0F);
            // A damped spring that overshoots and settles at 1.
            case SPRING: return input -> (float) (1.0 - Math.exp(-6.0 * input) * Math.cos(input * 4.5 * Math.PI));
            default: return new LinearInterpolator();
        }
    }
}
