package unnamed;

import android.animation.ValueAnimator;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

/** Kind 4: the page scroller's tab slide (0 shown, 1 hidden) follows the animator. */
public final class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DoksyPageScroller scroller;
    public final byte kind;

    public ScrollUpdateListener(DoksyPageScroller scroller, byte kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        scroller.fraction = (Float) animation.getAnimatedValue();
        scroller.updateThumbPosition();
    }
}
