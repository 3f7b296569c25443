/*
 * Animates scrolling and zooming of a PDFView with a ValueAnimator and keeps fling state in an
 * OverScroller. Each animate method first cancels any running animation and the fling, then starts
 * a fresh 400 ms decelerating animator. Each animator's listener receives this instance, so it can
 * read and update these fields. Only one animator is tracked at a time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import com.github.barteksc.pdfviewer.PDFView;

public final class PageScrollAnimator {
    public ValueAnimator animator;
    public boolean isAnimating;
    public boolean isFlinging;
    public OverScroller scroller;
    public PDFView pdfView;

    /**
     * Removing the pending hide runnable before posting it again keeps a single one queued, so the
     * handle hides 2 seconds after the latest call.
     */
    public final void hideScrollHandle() {
        PDFView pdfView = this.pdfView;
        if (pdfView.getScrollHandle() != null) {
            DoksyPageScroller pageScroller = ((ScrollHandleHolder) pdfView.getScrollHandle()).pageScroller;
            DispatchRunnable3 hideRunnable = pageScroller.hideRunnable;
            pageScroller.removeCallbacks(hideRunnable);
            pageScroller.postDelayed(hideRunnable, 2000L);
        }
    }

    /**
     * The two floats become the animator's start and end values, and the length is always 400 ms.
     * The listener gets mode byte 0; animateScrollBack uses 1.
     */
    public final void animateScrollTo(float targetOffset, float duration) {
        cancelAnimation();
        this.animator = ValueAnimator.ofFloat(targetOffset, duration);
        ScrollAnimationListener listener = new ScrollAnimationListener(this, (byte) 0);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.addUpdateListener(listener);
        this.animator.addListener(listener);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    public final void animateScrollBack(float from, float to) {
        cancelAnimation();
        this.animator = ValueAnimator.ofFloat(from, to);
        ScrollAnimationListener listener = new ScrollAnimationListener(this, (byte) 1);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.addUpdateListener(listener);
        this.animator.addListener(listener);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    /**
     * The animator runs from targetZoom to duration, while xOffset and zoom go only to the zoom
     * listener.
     */
    public final void animateScrollAndZoom(float xOffset, float zoom, float targetZoom, float duration) {
        cancelAnimation();
        this.animator = ValueAnimator.ofFloat(targetZoom, duration);
        this.animator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimationListener listener = new ZoomAnimationListener(this, xOffset, zoom);
        this.animator.addUpdateListener(listener);
        this.animator.addListener(listener);
        this.animator.setDuration(400L);
        this.animator.start();
    }

    /**
     * Also stops any fling: the scroller is force-finished and isFlinging cleared even when no
     * animator was running, so scroller must already be set.
     */
    public final void cancelAnimation() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
            this.animator = null;
        }
        this.isFlinging = false;
        this.scroller.forceFinished(true);
    }
}
