package unnamed;

import android.view.animation.Interpolator;

/**
 * A window-insets animation before API 30, kept in fields: its type mask, interpolator, duration
 * and the raw fraction set on it.
 */
public final class LegacyAnimationCompat extends AnimationCompat {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public LegacyAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int getTypeMask() {
        return typeMask;
    }

    /** The fraction through the interpolator; the raw fraction without one. */
    @Override
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    @Override
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
