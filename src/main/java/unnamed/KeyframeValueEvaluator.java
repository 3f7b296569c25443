/*
 * Produces a keyframe's value at a given fraction in one of three modes chosen by the variant
 * byte. Variant 0 blends two ints through AppUtils3.blendColors. Variant 1 steps linearly between
 * two ints. Any other variant returns a ColorValue without interpolating. computeValue is the
 * entry point, and interpolateInt does the int work for variants 0 and 1. In every mode, the
 * inherited valueCallback, when set and returning non-null, replaces the built-in result.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueEvaluator extends BaseKeyframeAnimation {
    /**
     * Fixed at construction and read by both computeValue and interpolateInt, so one value selects
     * matching branches in both methods.
     */
    public final byte variant;

    public KeyframeValueEvaluator(List list, byte variant) {
        super(list);
        this.variant = variant;
    }

    @Override
    public final Object computeValue(KeyframeData keyframe, float fraction) {
        byte variant = this.variant;
        switch (variant) {
            case 0:
                // Both int variants box interpolateInt's result to Integer; the variant check
                // inside interpolateInt then chooses between blending and linear steps.
                return this.interpolateInt(keyframe, fraction);
            case 1:
                return this.interpolateInt(keyframe, fraction);
            default:
                Object value = keyframe.startValue;
                ListHolder callback = valueCallback;
                if (callback != null) {
                    float startFrame = keyframe.startFrame;
                    Float endFrameValue = keyframe.endFrame;
                    float endFrame;
                    // A missing end frame becomes Float.MAX_VALUE, so the callback always receives
                    // a numeric end frame.
                    if (endFrameValue == null) {
                        endFrame = Float.MAX_VALUE;
                    } else {
                        endFrame = endFrameValue;
                    }

                    ColorValue startValue = (ColorValue) value;
                    Object endValue = keyframe.endValue;

                    Object targetValue;
                    // When there is no end value, the callback receives the start value as both
                    // ends.
                    if (endValue == null) {
                        targetValue = startValue;
                    } else {
                        targetValue = endValue;
                    }

                    // Unlike the int paths, this one passes getLinearProgress rather than
                    // getInterpolatedProgress.
                    value = (ColorValue) callback.getValueInternal(startFrame, endFrame, startValue, (ColorValue) targetValue, fraction, getLinearProgress(), progress);
                } else if (fraction == 1.0F) {
                    Object endValue = keyframe.endValue;
                    if (endValue != null) {
                        return (ColorValue) endValue;
                    }
                }

                return (ColorValue) value;
        }
    }

    /**
     * Returns 0 after a warning if either end value is missing. Otherwise a non-null callback
     * result wins, and if there is none, the variant's built-in interpolation is used.
     */
    public int interpolateInt(KeyframeData keyframe, float fraction) {
        byte variant = this.variant;
        int result = 0;
        Object startValue;
        Object start;
        Integer callbackValue;
        ListHolder callback;
        switch (variant) {
            case 0:
                startValue = keyframe.startValue;
                start = keyframe.startValue;
                if (startValue == null || keyframe.endValue == null) {
                    Logger2.warn("Missing values for keyframe.");
                    return 0;
                }

                callback = valueCallback;
                // In blending mode the callback is skipped when the keyframe has no end frame, and
                // control falls through to the blend.
                if (callback != null) {
                    Float endFrame = keyframe.endFrame;
                    if (endFrame != null) {
                        callbackValue = (Integer) callback.getValueInternal(keyframe.startFrame, endFrame, (Integer) start, (Integer) keyframe.endValue, fraction, getInterpolatedProgress(), progress);
                        if (callbackValue != null) {
                            result = callbackValue;
                            return result;
                        }
                    }
                }

                // The fraction is clamped to the range 0 to 1 before blending, so 1.3 blends as
                // 1.0. The linear mode below does not clamp.
                float clamped = MathUtils.clamp(fraction, 0.0F, 1.0F);
                result = AppUtils3.blendColors(clamped, (Integer) start, (Integer) keyframe.endValue);
                return result;
            default:
                startValue = keyframe.startValue;
                start = keyframe.startValue;
                if (startValue == null || keyframe.endValue == null) {
                    Logger2.warn("Missing values for keyframe.");
                    return 0;
                }

                callback = valueCallback;
                if (callback != null) {
                    callbackValue = (Integer) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) start, (Integer) keyframe.endValue, fraction, getInterpolatedProgress(), progress);
                    if (callbackValue != null) {
                        result = callbackValue;
                        return result;
                    }
                }

                // 784923401 marks a cached int value that has not been filled yet
                result = keyframe.startIntValue;
                // Each end value is unboxed once per keyframe; later calls read the cached ints
                // directly.
                if (result == 784923401) {
                    result = (Integer) start;
                    keyframe.startIntValue = result;
                }

                int end = keyframe.endIntValue;
                int unset = 784923401;
                if (end == unset) {
                    end = (Integer) keyframe.endValue;
                    keyframe.endIntValue = end;
                }

                PointF point = MathUtils.sharedPoint;
                // The result is truncated toward zero. For example, start 10, end 20 and fraction
                // 0.25 give 10 + 2.5 = 12.5, returned as 12. A fraction of 1.5 extrapolates to 25.
                result = (int)((float)result + fraction * (float)(end - result));
                return result;
        }
    }
}
