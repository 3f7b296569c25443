/*
 * Each animation frame copies the animated value onto the delegate's end icon as its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

/** The dropdown arrow's fade: the icon's alpha follows the animated value. */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExposedDropdownEndIconDelegate delegate;
    public final byte kind;

    public FadeUpdateListener(ExposedDropdownEndIconDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs the animator to produce Float values, as ValueAnimator.ofFloat does. Any
        // other value type throws ClassCastException.
        delegate.endIconView.setAlpha((Float) animator.getAnimatedValue());
    }
}
