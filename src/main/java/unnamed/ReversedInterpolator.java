package unnamed;

import android.view.animation.Interpolator;

/** Plays an interpolator backwards in time (reverse animator directions). */
public final class ReversedInterpolator implements Interpolator {
    public final Interpolator base;

    public ReversedInterpolator(Interpolator base) {
        this.base = base;
    }

    @Override
    public float getInterpolation(float input) {
        return 1.0F - base.getInterpolation(1.0F - input);
    }
}
