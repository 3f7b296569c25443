/*
 * Supplies an animator listener whose end callback deliberately does nothing, for callers that
 * need a listener object but take no action when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// no-op listener
public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {

    }
}
