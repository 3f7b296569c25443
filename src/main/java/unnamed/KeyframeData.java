package unnamed;

import android.animation.TimeInterpolator;

/**
 * One keyframe of a bundled animation: start and end values over [startFrame, endFrame], eased
 * by interpolator (or x/y interpolators for points). A keyframe with no interpolator at all is
 * static (a hold). The cached fields start at the "not yet cached" marks the animations test for.
 */
public final class KeyframeData {
    public final Object startValue;
    public Object endValue;
    public final TimeInterpolator interpolator;
    public final TimeInterpolator xInterpolator;
    public final TimeInterpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float cachedStartValue = -3.9876458E06F;
    public float cachedEndValue = -3.9876458E06F;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    /** Progress (0..1) of the animation at startFrame and endFrame; set by the owner's timeline. */
    public float startProgress = 0.0f;
    public float endProgress = 1.0f;

    public KeyframeData(Object startValue, Object endValue, TimeInterpolator interpolator,
            TimeInterpolator xInterpolator, TimeInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    /** True when no interpolator eases the keyframe: its value holds. */
    public boolean isHold() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public boolean isEmpty() {
        return isHold();
    }

    public boolean isConstant() {
        return isHold();
    }
}
