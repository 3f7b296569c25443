package unnamed;

import android.animation.ValueAnimator;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

/**
 * Animation frames, chosen by kind (the release build merged them).
 * Kind 5: the type tabs' tab switch moves its indicator and blends the tint with the fraction.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final byte kind;

    public AnimatorUpdateDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        DoksyTypeTabs tabs = (DoksyTypeTabs) target;
        tabs.animFraction = (Float) animation.getAnimatedValue();
        tabs.updateTint();
        tabs.invalidate();
    }
}
