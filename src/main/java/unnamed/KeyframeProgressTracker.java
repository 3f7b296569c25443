/*
 * Presents a single keyframe as a FloatSequence. It is never empty, and its start, end and
 * iterator all come from the first keyframe of the list given. isInRangeBelow reports whether the
 * progress repeats the last value it saw.
 */
package unnamed;

import java.util.List;

public final class KeyframeProgressTracker implements FloatSequence {
    public final KeyframeData keyframe;
    /**
     * Starting at -1 means the first isInRangeBelow call returns false unless it is passed -1.
     */
    public float lastProgress = -1.0F;

    public KeyframeProgressTracker(List keyframes) {
        // An empty list throws IndexOutOfBoundsException, and any entries after the first are
        // ignored.
        this.keyframe = (KeyframeData) keyframes.get(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isInRangeBelow(float progress) {
        // For example, calls with 0.5 and then 0.5 return false and then true. Each new value is
        // stored, so 0.5, 0.7, 0.5 returns false three times.
        if (this.lastProgress == progress) {
            return true;
        } else {
            this.lastProgress = progress;
            return false;
        }
    }

    @Override
    public final boolean isInRangeAbove(float progress) {
        // True unless the single keyframe is a hold keyframe.
        return !this.keyframe.isHold();
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEnd() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final KeyframeData iterator() {
        return this.keyframe;
    }
}
