/*
 * One animator listener for four kinds of target, chosen by which constructor runs: mode 0 a
 * DoksyPageScroller, 1 a plain View, 2 an AnimationToggler, 3 an ExpandController. The cancelled
 * field is shared by all modes but means different things in each. Modes 0 and 2 use it to record
 * a cancel. In mode 1 it is a caller flag that shows the view at start and keeps it shown at end.
 * In mode 3 it is passed to the controller's callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

public final class MultiModeAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public boolean cancelled;
    public final Object target;

    public MultiModeAnimatorListener(AnimationToggler animationToggler) {
        this.mode = (byte) 2;
        this.target = animationToggler;
        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                if (this.cancelled) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            case 3:
                ExpandController expandController = (ExpandController) this.target;
                expandController.callback.onStateChanged(0, this.cancelled);
                // State 2 and the stored animator mark the expansion as running until
                // onAnimationEnd sets state 0 and clears the animator.
                expandController.state = 2;
                expandController.animator = animator;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                this.cancelled = true;
                return;
            case 2:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                animator.getClass();
                // The thumb container is hidden (4 is View.INVISIBLE) only when the scroll was not
                // cancelled and its target fraction is exactly 1.
                if (!this.cancelled && ((DoksyPageScroller) this.target).targetFraction == 1.0f) {
                    ((DoksyPageScroller) this.target).thumbContainer.setVisibility(4);
                    return;
                }
                return;
            case 1:
                if (this.cancelled) {
                    return;
                }
                ((View) this.target).setVisibility(4);
                return;
            case 2:
                AnimationToggler animationToggler = (AnimationToggler) this.target;
                // Clearing the flag lets the same listener serve the next run of the toggler's
                // animator.
                if (this.cancelled) {
                    this.cancelled = false;
                    return;
                }
                // An end value of 0 sets state 0 and applies it. Any other end value sets state 2
                // and only redraws the owner view.
                if (((Float) animationToggler.animator.getAnimatedValue()).floatValue() == 0.0f) {
                    animationToggler.state = 0;
                    animationToggler.applyState(0);
                    return;
                } else {
                    animationToggler.state = 2;
                    animationToggler.ownerView.invalidate();
                    return;
                }
            default:
                ExpandController expandController = (ExpandController) this.target;
                expandController.state = 0;
                expandController.animator = null;
                return;
        }
    }

    public MultiModeAnimatorListener(DoksyPageScroller doksyPageScroller) {
        this.mode = (byte) 0;
        this.target = doksyPageScroller;
    }

    public MultiModeAnimatorListener(View view, boolean z) {
        this.mode = (byte) 1;
        this.cancelled = z;
        this.target = view;
    }

    public MultiModeAnimatorListener(ExpandController expandController, boolean z) {
        this.mode = (byte) 3;
        this.target = expandController;
        this.cancelled = z;
    }
}
