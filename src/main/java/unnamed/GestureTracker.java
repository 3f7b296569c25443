package unnamed;

/** Base of ScaleGestureTracker: a gesture state kept in a mode, and the value it blends between two ends. */
public abstract class GestureTracker {
    public final int mode;

    protected GestureTracker(int mode) {
        this.mode = mode;
    }

    public abstract float lerpValue(float start, float end, float amount);
}
