package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps the type tabs in step with the home lists' pager: a swiped-to page selects its tab, and
 * tab changes held back while the pager moves (TabPagerController.isPaused) apply once it rests.
 */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabPagerController controller;

    public TabPageCallback(TabPagerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageSelected(int position) {
        TabPagerController c = controller;
        OthersCategory tab = (OthersCategory) kotlin.collections.CollectionsKt.getOrNull(c.tabs, position);
        if (tab != null) {
            c.tabLayout.selectTab(tab.getKey(), true);
        }
        c.updateHasContentAt(position);
        c.refreshPageHolders();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        TabPagerController c = controller;
        c.isPaused = state != ViewPager2.SCROLL_STATE_IDLE;
        c.updateActiveState();
        if (!c.isPaused) {
            c.applyPendingChanges();
        }
    }
}
