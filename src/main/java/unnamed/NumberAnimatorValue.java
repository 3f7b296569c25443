package unnamed;

/** The "number_animator" member of the animator template family (AnimatorJsonParser): holds its template. */
public final class NumberAnimatorValue extends WrapperBase {
    public final NumberAnimator animator;

    public NumberAnimatorValue(NumberAnimator animator) {
        this.animator = animator;
    }
}
