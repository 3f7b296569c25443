package unnamed;

/** Holds an animation's current fraction (0..1); TargetAnimatorListener kind 2 writes it on each frame. */
public final class AnimationProgressHolder {
    public float progress;
}
