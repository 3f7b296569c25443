package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the page chip's width animation ends (or is cancelled) the new label is put in place. */
public final class ChipAnimatorListener extends AnimatorListenerAdapter {
    public final PageChipController controller;

    public ChipAnimatorListener(PageChipController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (controller.animator == animation) {
            controller.animator = null;
        }
        controller.applyImmediately();
    }
}
