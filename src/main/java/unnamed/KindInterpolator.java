package unnamed;

import android.animation.TimeInterpolator;

/** Kind 1: decelerating (cubic ease-out), for the page chip's width change. */
public final class KindInterpolator implements TimeInterpolator {
    public final byte kind;

    public KindInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        float u = 1f - t;
        return 1f - u * u * u;
    }
}
