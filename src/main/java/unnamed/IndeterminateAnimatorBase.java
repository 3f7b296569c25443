package unnamed;

import java.util.ArrayList;

/**
 * The bundled copy of Material's indeterminate-animator base: the drawable it animates and its
 * segments (ActiveIndicator each).
 */
public abstract class IndeterminateAnimatorBase {
    public DrawingDelegate drawable;
    public final ArrayList<ActiveIndicator> segments = new ArrayList<>();

    public IndeterminateAnimatorBase(int segmentCount) {
        for (int i = 0; i < segmentCount; i++) {
            segments.add(new ActiveIndicator());
        }
    }

    public abstract void startIndeterminate();

    public abstract void cancelAnimator();

    public abstract void resetAnimation();

    public abstract void resumeAnimation();

    public abstract void setCallback(AnimationEndCallback callback);

    public abstract void clearCallback();
}
