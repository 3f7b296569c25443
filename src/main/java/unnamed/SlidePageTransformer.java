package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Lays the paywall slides out with their neighbours peeking in: each page is pulled toward the
 * centre by the gap and side pages are slightly smaller.
 */
public final class SlidePageTransformer implements ViewPager2.PageTransformer {
    /** The gap between slides, in pixels. */
    public final int gapPx;

    public SlidePageTransformer(int gapPx) {
        this.gapPx = gapPx;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-this.gapPx * position);
        float scale = 1f - 0.1f * Math.min(1f, Math.abs(position));
        page.setScaleY(scale);
    }
}
