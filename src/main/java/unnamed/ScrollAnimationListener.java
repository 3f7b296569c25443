package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Drives a page-view scroll animation: kind 0 moves the x offset, kind 1 the y offset. At the
 * end (or cancel) the visible pages are redrawn, the page fling is over and the thumb's hide timer
 * restarts.
 */
public final class ScrollAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final PageScrollAnimator animator;
    public final byte kind;

    public ScrollAnimationListener(PageScrollAnimator animator, byte kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float offset = (Float) valueAnimator.getAnimatedValue();
        PDFView pdfView = animator.pdfView;
        if (kind == 0) {
            pdfView.p(offset, pdfView.getCurrentYOffset(), true);
        } else {
            pdfView.p(pdfView.getCurrentXOffset(), offset, true);
        }
        pdfView.n();
    }

    @Override
    public final void onAnimationCancel(Animator a) {
        finish();
    }

    @Override
    public final void onAnimationEnd(Animator a) {
        finish();
    }

    private void finish() {
        animator.pdfView.o();
        animator.isAnimating = false;
        animator.hideScrollHandle();
    }
}
