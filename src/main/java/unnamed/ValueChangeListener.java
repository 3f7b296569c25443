package unnamed;

/** Told when a Lottie animation's value changed (BaseKeyframeAnimation.AnimationListener); asked as onValueChanged or onAnimationUpdate. */
public interface ValueChangeListener {
    void onValueChanged();

    default void onAnimationUpdate() {
        onValueChanged();
    }
}
