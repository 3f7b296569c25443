package unnamed;

import android.animation.ValueAnimator;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.ShimmerSweepButton;

/**
 * Animator updates by kind; kind 10 (the only one the tree starts) moves ShimmerSweepButton's
 * highlight band to the animated fraction and redraws it.
 */
public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public ShimmerUpdateListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 10) {
            ShimmerSweepButton button = (ShimmerSweepButton) target;
            button.shimmerProgress = (Float) animation.getAnimatedValue();
            button.invalidate();
        }
    }
}
