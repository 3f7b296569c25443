/*
 * Keyframe animation over float values. computeValue boxes the result of interpolate, which
 * produces a float for one keyframe at progress t from its start and end values.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends BaseKeyframeAnimation {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object computeValue(KeyframeData keyframe, float t) {
        return Float.valueOf(interpolate(keyframe, t));
    }

    public final float getStartValue() {
        return interpolate(this.keyframes.iterator(), getInterpolatedProgress());
    }

    public final float interpolate(KeyframeData keyframe, float t) {
        // start and end are later cast to Float, so a keyframe that holds other value types fails
        // with ClassCastException.
        Object start = keyframe.startValue;
        Object end = keyframe.endValue;
        // A keyframe that lacks either end value logs a warning and yields 0 instead of throwing,
        // so the animation keeps running.
        if (start == null || end == null) {
            Logger2.logWarning("Missing values for keyframe.");
            return 0.0f;
        }
        ListHolder callback = this.valueCallback;
        // When a value callback is set, its non-null result replaces the computed value. A null
        // result falls through to the cached start and end values below.
        if (callback != null) {
            Float num = (Float) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float) start, (Float) keyframe.endValue, t, getLinearProgress(), this.progress);
            if (num != null) {
                return num.floatValue();
            }
        }
        // -3.9876458E06F marks a value that has not been cached yet
        float startValue = keyframe.cachedStartValue;
        if (startValue == -3.9876458E06F) {
            startValue = (Float) start;
            keyframe.cachedStartValue = startValue;
        }
        float endValue = keyframe.cachedEndValue;
        if (endValue == -3.9876458E06F) {
            endValue = (Float) keyframe.endValue;
            keyframe.cachedEndValue = endValue;
        }
        // The cached start and end values and t go to MathUtils.lerp. After the first call, each
        // keyframe reuses its cached floats instead of unboxing the Float values again.
        return MathUtils.lerp(startValue, endValue, t);
    }
}
