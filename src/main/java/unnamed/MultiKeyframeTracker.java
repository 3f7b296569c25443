package unnamed;

import java.util.List;

/**
 * The keyframes of an animation with several (Lottie's KeyframesWrapperImpl): the current one for
 * a progress. As BaseKeyframeAnimation reads FloatSequence, getStart is the end progress of the
 * last keyframe and getEnd the start progress of the first.
 */
public final class MultiKeyframeTracker implements FloatSequence {
    public final List keyframes;
    public KeyframeData current;
    public KeyframeData cached = null;
    public float cachedProgress = -1.0f;

    public MultiKeyframeTracker(List keyframes) {
        this.keyframes = keyframes;
        this.current = find(0.0f);
    }

    private static boolean contains(KeyframeData keyframe, float progress) {
        return progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress();
    }

    private KeyframeData find(float progress) {
        KeyframeData last = (KeyframeData) this.keyframes.get(this.keyframes.size() - 1);
        if (progress >= last.getStartProgress()) {
            return last;
        }
        for (int i = this.keyframes.size() - 2; i >= 1; i--) {
            KeyframeData keyframe = (KeyframeData) this.keyframes.get(i);
            if (this.current != keyframe && contains(keyframe, progress)) {
                return keyframe;
            }
        }
        return (KeyframeData) this.keyframes.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /** The value changes at this progress: a new keyframe, or a moving one. */
    @Override
    public boolean isInRangeAbove(float progress) {
        if (contains(this.current, progress)) {
            return !this.current.isHold();
        }
        this.current = find(progress);
        return true;
    }

    /** The cached value still holds: same keyframe, same progress as the last call. */
    @Override
    public boolean isInRangeBelow(float progress) {
        if (this.cached == this.current && this.cachedProgress == progress) {
            return true;
        }
        this.cached = this.current;
        this.cachedProgress = progress;
        return false;
    }

    @Override
    public KeyframeData iterator() {
        return this.current;
    }

    @Override
    public float getEnd() {
        return ((KeyframeData) this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public float getStart() {
        return ((KeyframeData) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
    }
}
