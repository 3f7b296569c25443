package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.PointF;

import com.google.android.material.animation.AnimationUtils;

/**
 * Small math helpers of the animation code (Material and Lottie) and Kotlin's roundToInt,
 * merged into one class.
 */
public final class MathUtils {
    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator linearInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator EMPHASIZED = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
    /** Scratch point reused by the keyframe evaluator on the animation thread. */
    public static final PointF sharedPoint = new PointF();

    private MathUtils() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /** From start to end by fraction. */
    public static float interpolate(float fraction, float start, float end) {
        return start + fraction * (end - start);
    }

    /** From start toward end by fraction; the last argument repeats start. */
    public static float interpolate(float end, float start, float fraction, float startAgain) {
        return startAgain + fraction * (end - start);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The remainder with the divisor's sign, for wrapping positions along a path. */
    public static float floorMod(float x, float y) {
        return (float) (x - y * Math.floor(x / y));
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }
}
