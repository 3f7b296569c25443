/*
 * Animator listener that sets the visibility and alpha of two views at either the start or the end
 * of an animation, chosen by the fadeIn flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeTransitionListener extends AnimatorListenerAdapter {
    public final boolean fadeIn;
    public final View toView;

    public final View fromView;

    public FadeTransitionListener(boolean z, View view, View view2) {
        this.fadeIn = z;
        this.fromView = view;
        this.toView = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // With fadeIn false it acts only at the end: the source view becomes INVISIBLE (4) and the
        // target becomes fully opaque and VISIBLE (0).
        if (!this.fadeIn) {
            this.fromView.setVisibility(4);
            this.toView.setAlpha(1.0f);
            this.toView.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // With fadeIn true it acts only at the start: the source becomes visible and the target is
        // hidden with alpha 0.
        if (this.fadeIn) {
            this.fromView.setVisibility(0);
            this.toView.setAlpha(0.0f);
            this.toView.setVisibility(4);
        }
    }
}
