package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Drives a page-view zoom animation around a fixed point (a double tap). At the end the pages are
 * redrawn at the new zoom, snapping applies and the thumb's hide timer restarts.
 */
public final class ZoomAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final PageScrollAnimator animator;
    public final float centerX;
    public final float centerY;

    public ZoomAnimationListener(PageScrollAnimator animator, float centerX, float centerY) {
        this.animator = animator;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float zoom = (Float) valueAnimator.getAnimatedValue();
        animator.pdfView.w(zoom, new PointF(centerX, centerY));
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
        PDFView pdfView = animator.pdfView;
        pdfView.o();
        pdfView.q();
        animator.hideScrollHandle();
    }
}
