package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The clear-text icon's show (kind 0) and hide (kind 1) animations: the icon becomes visible as
 * showing starts and invisible once hiding ends.
 */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final byte kind;

    public IconAnimatorListener(ClearTextEndIconDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.endIconLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 0) {
            delegate.endIconLayout.setEndIconVisible(false);
        }
    }
}
