package unnamed;

import java.util.Collections;

/**
 * An animation whose value comes only from a value callback (Lottie's
 * ValueCallbackKeyframeAnimation), as SolidColorLayer sets one for a colour or colour filter.
 */
public final class ValueAnimation extends BaseKeyframeAnimation {
    public final Object valueCallbackValue;

    public ValueAnimation(ListHolder callback, Object valueCallbackValue) {
        super(Collections.emptyList());
        setValueCallback(callback);
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public Object getValue() {
        return this.valueCallback.getValueInternal(0.0f, 0.0f, this.valueCallbackValue, this.valueCallbackValue,
                this.progress, this.progress, this.progress);
    }

    @Override
    public Object computeValue(KeyframeData keyframe, float keyframeProgress) {
        return getValue();
    }
}
