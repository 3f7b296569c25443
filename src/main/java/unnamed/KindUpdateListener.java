/*
 * Resizes the page chip on each frame of its width animation, copying the animated width into the
 * chip's layout params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/** Kind 1: each frame of the page chip's width animation sets the chip's width. */
public final class KindUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final PageChipController controller;
    public final byte kind;

    public KindUpdateListener(ViewGroup.LayoutParams params, PageChipController controller, byte kind) {
        this.params = params;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws. Passing the params back
        // to setLayoutParams makes the text view lay out again at the new width.
        params.width = (Integer) animation.getAnimatedValue();
        controller.textView.setLayoutParams(params);
    }
}
