package unnamed;

/** Told when an indeterminate indicator's animation has run out. */
public interface AnimationEndCallback {
    void onAnimationEnd(IndicatorDrawable drawable);
}
