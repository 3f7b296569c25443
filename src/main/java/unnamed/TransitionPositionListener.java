/*
 * Keeps a view's translation consistent across a transition animation. The constructor records the
 * offset between the given x, y and the view's rounded translation, and takes any saved position
 * off the tag view. On cancel it stores a position back on the tag view for a later listener to
 * reuse. Pause jumps to the end translation and resume restores the paused values. Transition end
 * applies the end translation and removes this listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

import com.yandex.mobile.ads.R;

public final class TransitionPositionListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View targetView;
    public final View tagView;
    public int[] savedPosition;
    public final int offsetX;
    public final int offsetY;
    public final float endTranslationX;
    public final float endTranslationY;
    public float pausedTranslationX;
    public float pausedTranslationY;

    public TransitionPositionListener(View tagView, View targetView, int x, int y, float endTranslationX, float endTranslationY) {
        tagView.getClass();
        this.tagView = tagView;
        this.targetView = targetView;
        this.endTranslationX = endTranslationX;
        this.endTranslationY = endTranslationY;
        // For example, x = 100 with a translationX that rounds to 30 gives offsetX = 70. The same
        // offset is added back on cancel.
        this.offsetX = x - DescriptorKind.roundToInt(targetView.getTranslationX());
        this.offsetY = y - DescriptorKind.roundToInt(targetView.getTranslationY());
        Object tag = tagView.getTag(R.id.div_transition_position);
        this.savedPosition = tag instanceof int[] ? (int[]) tag : null;
        if (this.savedPosition != null) {
            // The tag is cleared once taken, so only this listener reuses a saved position.
            tagView.setTag(R.id.div_transition_position, null);
        }

    }

    @Override
    public void onTransitionEnd(Transition transition) {
        this.targetView.setTranslationX(this.endTranslationX);
        this.targetView.setTranslationY(this.endTranslationY);
        // Removing the listener keeps it from acting on later runs of the same transition.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.getClass();
        // A position taken from the tag is stored back unchanged. Otherwise the position is the
        // rounded translation plus the offsets, so translationX 30 with offsetX 70 stores 100, in
        // the coordinate space of the constructor's x.
        int[] position = this.savedPosition;
        if (position == null) {
            position = new int[2];
            position[0] = DescriptorKind.roundToInt(this.targetView.getTranslationX()) + this.offsetX;
            position[1] = DescriptorKind.roundToInt(this.targetView.getTranslationY()) + this.offsetY;
            this.savedPosition = position;
        }

        this.tagView.setTag(R.id.div_transition_position, position);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        animation.getClass();
        // The current values are saved before jumping to the end so resume can restore them. A
        // resume with no earlier pause sets both translations to 0, the field default.
        this.pausedTranslationX = this.targetView.getTranslationX();
        this.pausedTranslationY = this.targetView.getTranslationY();
        this.targetView.setTranslationX(this.endTranslationX);
        this.targetView.setTranslationY(this.endTranslationY);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        animation.getClass();
        this.targetView.setTranslationX(this.pausedTranslationX);
        this.targetView.setTranslationY(this.pausedTranslationY);
    }
}
