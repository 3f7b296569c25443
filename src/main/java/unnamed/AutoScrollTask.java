/*
 * Advances a ViewPager2 one page, wrapping from the last page to the first, and posts itself on
 * the pager again every 3 s while the pager has pages and is attached.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** Moves the paywall slider to its next slide and comes back after 3 seconds. */
public final class AutoScrollTask implements Runnable {
    public final ViewPager2 pager;

    public AutoScrollTask(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        ViewPager2 pager = this.pager;
        if (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0 || !pager.isAttachedToWindow()) {
            return;
        }
        // With 6 items on page 5, (5 + 1) % 6 gives page 0.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getItemCount(), true);
        pager.removeCallbacks(this);
        pager.postDelayed(this, 3000L);
    }
}
