package unnamed;

/** The "color_animator" member of the animator template family (AnimatorJsonParser): holds its template. */
public final class ColorAnimatorValue extends WrapperBase {
    public final ColorAnimator animator;

    public ColorAnimatorValue(ColorAnimator animator) {
        this.animator = animator;
    }
}
