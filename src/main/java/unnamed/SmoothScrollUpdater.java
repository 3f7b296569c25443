/*
 * Turns an Integer ValueAnimator's progress into horizontal RecyclerView scrolling. On each update
 * it scrolls by the difference between the new animated value and the offset stored in a shared
 * ScrollState2, multiplied by scrollFactor, and then stores the new value as the offset. Both mode
 * branches do the same work.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.ScanEditActivity;

public final class SmoothScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    /**
     * Its offset must hold the animator's start value before the animation begins, or the first
     * update scrolls by the whole gap.
     */
    public final ScrollState2 state;
    public final RecyclerView recyclerView;
    public final int scrollFactor;

    public SmoothScrollUpdater(ScrollState2 scrollState, RecyclerView recyclerView, int i, byte b) {
        this.mode = b;
        this.state = scrollState;
        this.recyclerView = recyclerView;
        this.scrollFactor = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        int i2 = this.scrollFactor;
        RecyclerView recyclerView = this.recyclerView;
        ScrollState2 scrollState = this.state;
        // Scrolls by the change since the last animated value.
        switch (i) {
            case 0:
                int i3 = ScanEditActivity.NONE_INDEX;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // Example: with offset 40, a new value of 55 and scrollFactor -1, the view scrolls
                // by (-15, 0) and the offset becomes 55; a negative factor reverses the direction.
                int i4 = ((Integer) animatedValue).intValue() - scrollState.offset;
                if (i4 != 0) {
                    recyclerView.scrollBy(i2 * i4, 0);
                }
                // Storing the absolute value means that any frames skipped are made up in the next
                // difference rather than lost.
                scrollState.offset = ((Integer) animatedValue).intValue();
                return;
            default:
                int i5 = ScanEditActivity.NONE_INDEX;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                int i6 = ((Integer) animatedValue2).intValue() - scrollState.offset;
                if (i6 != 0) {
                    recyclerView.scrollBy(i2 * i6, 0);
                }
                scrollState.offset = ((Integer) animatedValue2).intValue();
                return;
        }
    }
}
