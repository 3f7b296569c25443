/*
 * Runs follow-up work for a LinearIndeterminateAnimator when an animation repeats or ends. The
 * mode byte chosen at construction decides which callback acts. Mode 0 advances the colour segment
 * and sets the restart flag on each repeat. Mode 1 cancels the animator on end and then notifies
 * its callback with the drawable. Any other mode only runs the adapter's default handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * 0 acts in onAnimationRepeat and 1 acts in onAnimationEnd; any other value makes both
     * callbacks plain pass-throughs.
     */
    public final byte mode;
    public final LinearIndeterminateAnimator animator;

    public AnimatorEndListener(LinearIndeterminateAnimator linearIndeterminateDelegate, byte b) {
        super();
        this.mode = b;
        this.animator = linearIndeterminateDelegate;
    }

    /**
     * Only mode 1 does anything here beyond the superclass call.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                LinearIndeterminateAnimator linearIndeterminateDelegate = this.animator;
                // The animator is cancelled before the callback runs, so the callback sees it
                // already stopped.
                linearIndeterminateDelegate.cancelAnimator();
                AnimationEndCallback callback = linearIndeterminateDelegate.callback;
                if (callback != null) {
                    // The drawable is cast to IndicatorDrawable, so another drawable type throws
                    // ClassCastException here.
                    callback.onAnimationEnd((IndicatorDrawable) linearIndeterminateDelegate.drawable);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                LinearIndeterminateAnimator linearIndeterminateDelegate = this.animator;
                // Wraps around the spec's colours; with three colours the index goes 0, 1, 2, 0.
                // An empty colour array makes this int modulo throw ArithmeticException.
                linearIndeterminateDelegate.segmentIndex = (linearIndeterminateDelegate.segmentIndex + 1) % linearIndeterminateDelegate.indicatorSpec.colors.length;
                // Nothing in this listener clears the flag again.
                linearIndeterminateDelegate.pendingRestart = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
