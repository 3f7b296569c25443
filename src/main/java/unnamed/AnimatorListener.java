package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends one half of a change animation: kind 0 the old holder's view, kind 1 the new holder's.
 * The view gets its resting alpha and translation back and the holder leaves the running list.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimator animator;
    public final ChangeInfo change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final byte kind;

    public AnimatorListener(ItemAnimator animator, ChangeInfo change, ViewPropertyAnimator animation, View view, byte kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        animator.changeAnimations.remove(kind == 0 ? change.oldHolder : change.newHolder);
    }
}
