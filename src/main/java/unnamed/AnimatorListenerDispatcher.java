package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

/**
 * Animation ends, chosen by kind (the release build merged them).
 * Kind 5: when the type tabs' switch animation ends (not when a newer one replaced it), the tabs
 * drop it and settle on the selected tab.
 */
public final class AnimatorListenerDispatcher extends AnimatorListenerAdapter {
    public final Object target;
    public final byte kind;

    public AnimatorListenerDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        DoksyTypeTabs tabs = (DoksyTypeTabs) target;
        if (tabs.animator != animation) {
            return;
        }
        tabs.animator = null;
        tabs.animFraction = 1f;
        tabs.updateTint();
        tabs.invalidate();
    }
}
