package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Interpolation helpers of the Material copy, handed on to Material's AnimationUtils. */
public final class AnimationMath {
    private AnimationMath() {
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** Interpolates only while fraction runs from startFraction to endFraction; clamped outside. */
    public static float lerpInRange(float start, float end, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(start, end, startFraction, endFraction, fraction);
    }
}
