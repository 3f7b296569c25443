package unnamed;

/**
 * The version-specific part of a window-insets animation (androidx's WindowInsetsAnimationCompat
 * impl): which inset types it animates and how far it has run.
 */
public abstract class AnimationCompat {
    public abstract int getTypeMask();

    public abstract float getInterpolatedFraction();

    public abstract void setFraction(float fraction);
}
