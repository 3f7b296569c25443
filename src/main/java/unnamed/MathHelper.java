package unnamed;

import android.graphics.PointF;

/** Shared math of the drawing code: linear interpolation and a scratch point. */
public final class MathHelper {
    /** Scratch point of the main-thread drawing code. */
    public static final PointF tempPoint = new PointF();

    private MathHelper() {
    }

    /** a at fraction 0, b at fraction 1. */
    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }
}
