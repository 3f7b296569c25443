package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The dropdown arrow's fade-out: once it ends, the icon fades in again in its new state. */
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final ExposedDropdownEndIconDelegate delegate;
    public final byte kind;

    public FadeAnimatorListener(ExposedDropdownEndIconDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.fadeInAnimator.start();
    }
}
