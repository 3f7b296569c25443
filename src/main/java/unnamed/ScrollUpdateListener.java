/*
 * Feeds each frame of a ValueAnimator to one target chosen by kind: the page scroller's tab slide
 * fraction, or a view's vertical scroll position.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

/**
 * Kind 4: the page scroller's tab slide (0 shown, 1 hidden) follows the animator.
 * Kind 7: a view's vertical scroll follows the animator (AppUtils.animateScrollBy).
 */
public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoksyPageScroller scroller;
    public final View view;
    public final byte kind;

    public ScrollUpdateListener(DoksyPageScroller scroller, byte kind) {
        this.scroller = scroller;
        this.view = null;
        this.kind = kind;
    }

    public ScrollUpdateListener(View view, byte kind) {
        this.scroller = null;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Kind 7 expects the view constructor and an animator of Integer values; any other kind
        // uses the scroller and Float values, so a mismatch fails on the cast or on a null field.
        if (this.kind == 7) {
            // The animated value is an absolute scroll position, not a step added to the current
            // getScrollY.
            this.view.setScrollY((Integer) animation.getAnimatedValue());
            return;
        }
        scroller.fraction = (Float) animation.getAnimatedValue();
        scroller.updateThumbPosition();
    }
}
