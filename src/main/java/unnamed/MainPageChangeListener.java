/*
 * Reacts to a page change in the main pager by refreshing the activity's title, colors,
 * continue-reading card and floating button, then resetting and loading content for the tab that
 * became visible. Page 1 maps to the fragment tagged Recent, page 2 to Favorite and page 3 to
 * Tools. For pages 1 and 2 the list is scrolled to the top and the header is expanded. Afterwards
 * Recent and Favorite are each told whether they are the selected page and asked to load their ad,
 * while Tools loads its ad only once. Scroll and drag callbacks are ignored.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.fragments.doksy.BookmarksTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.RecentTabFragment;
import arr.pdfreader.documentreader.view.fragments.doksy.ToolsTabFragment;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;
    public final MainBinding pageTabs;

    public MainPageChangeListener(MainActivity activity, MainBinding pageTabs) {
        this.activity = activity;
        this.pageTabs = pageTabs;
    }

    @Override
    public final void onPageSelected(int i) {
        boolean z = MainActivity.needsRestart;
        MainActivity mainActivity = this.activity;
        mainActivity.setTitleText(this.pageTabs);
        mainActivity.applyFragmentColor();
        DoksyContinueReadingCard continueReadingCard = mainActivity.adHelper;
        if (continueReadingCard != null) {
            // The card is shown on every page except page 3, and refresh runs only when its
            // visibility actually changes.
            boolean z2 = i != 3;
            if (continueReadingCard.visible != z2) {
                continueReadingCard.visible = z2;
                continueReadingCard.refresh();
            }
        }
        mainActivity.updateFabVisibility();
        if (i == 1) {
            // Any failure while resetting the tab is logged with its message, or with the word
            // error when the message is null, and the rest of the method still runs.
            try {
                Fragment recentFound = mainActivity.getSupportFragmentManager().findFragmentByTag("Recent");
                // findFragmentByTag returns null when no fragment has the tag; a fragment of
                // another type is treated the same way.
                if (!(recentFound instanceof RecentTabFragment)) {
                    recentFound = null;
                }
                RecentTabFragment recentTabFragment = (RecentTabFragment) recentFound;
                if (recentTabFragment != null) {
                    TabPagerController tabPagerController = recentTabFragment.contentController;
                    if (tabPagerController != null) {
                        FilterPageViewHolder currentPage = tabPagerController.getCurrentPageHolder();
                        LayoutBinding layoutBinding = currentPage != null ? currentPage.binding : null;
                        // Scrolls only the list on the page that the tab's inner pager currently
                        // shows.
                        if (layoutBinding != null) {
                            ((RecyclerView) layoutBinding.recycler).scrollToPosition(0);
                        }
                    }
                    DoksyRecentBinding recentTabBinding = (DoksyRecentBinding) recentTabFragment.binding;
                    if (recentTabBinding != null) {
                        // The second argument animates the expansion.
                        recentTabBinding.header.setExpanded(true, true);
                    }
                }
            } catch (Exception e) {
                String localizedMessage = e.getLocalizedMessage();
                if (localizedMessage == null) {
                    localizedMessage = "error";
                }
                DebugLog.log(this, localizedMessage);
            }
        } else if (i == 2) {
            try {
                Fragment favoriteFound = mainActivity.getSupportFragmentManager().findFragmentByTag("Favorite");
                if (!(favoriteFound instanceof BookmarksTabFragment)) {
                    favoriteFound = null;
                }
                BookmarksTabFragment bookmarksTabFragment = (BookmarksTabFragment) favoriteFound;
                if (bookmarksTabFragment != null) {
                    TabPagerController tabPagerController2 = bookmarksTabFragment.contentController;
                    if (tabPagerController2 != null) {
                        FilterPageViewHolder currentPage2 = tabPagerController2.getCurrentPageHolder();
                        LayoutBinding layoutBinding2 = currentPage2 != null ? currentPage2.binding : null;
                        if (layoutBinding2 != null) {
                            ((RecyclerView) layoutBinding2.recycler).scrollToPosition(0);
                        }
                    }
                    DoksyBookmarksBinding bookmarksTabBinding = (DoksyBookmarksBinding) bookmarksTabFragment.binding;
                    if (bookmarksTabBinding != null) {
                        bookmarksTabBinding.header.setExpanded(true, true);
                    }
                }
            } catch (Exception e2) {
                String localizedMessage2 = e2.getLocalizedMessage();
                if (localizedMessage2 == null) {
                    localizedMessage2 = "error";
                }
                DebugLog.log(this, localizedMessage2);
            }
        }
        mainActivity.attachAdContainer();
        Fragment recentPanel = mainActivity.getSupportFragmentManager().findFragmentByTag("Recent");
        if (!(recentPanel instanceof RecentTabFragment)) {
            recentPanel = null;
        }
        RecentTabFragment recentTabFragment2 = (RecentTabFragment) recentPanel;
        if (recentTabFragment2 != null) {
            // This flag is updated on every page change, so the Recent tab leaves the pending
            // state when another page is selected; loadAd is called in both cases.
            recentTabFragment2.adPending = i == 1;
            recentTabFragment2.loadAd();
        }
        Fragment favoritePanel = mainActivity.getSupportFragmentManager().findFragmentByTag("Favorite");
        if (!(favoritePanel instanceof BookmarksTabFragment)) {
            favoritePanel = null;
        }
        BookmarksTabFragment bookmarksTabFragment2 = (BookmarksTabFragment) favoritePanel;
        if (bookmarksTabFragment2 != null) {
            // Same rule for the Favorite tab: adReady is true only on page 2.
            bookmarksTabFragment2.adReady = i == 2;
            bookmarksTabFragment2.loadAd();
        }
        if (i == 3) {
            Fragment toolsPanel = mainActivity.getSupportFragmentManager().findFragmentByTag("Tools");
            ToolsTabFragment toolsTabFragment = (ToolsTabFragment) (toolsPanel instanceof ToolsTabFragment ? toolsPanel : null);
            // viewActive is set before the load starts, so later visits to page 3 do not load the
            // Tools ad again. If the container or the fragment's view is missing, the flag stays
            // false and the next visit tries again.
            if (toolsTabFragment != null && !toolsTabFragment.viewActive) {
                FrameLayout frameLayout = toolsTabFragment.toolsContainer;
                if (frameLayout != null && toolsTabFragment.getView() != null) {
                    toolsTabFragment.viewActive = true;
                    androidx.lifecycle.LifecycleOwner owner = toolsTabFragment.getViewLifecycleOwner();
                    ActionCallback onActionListener = new ActionCallback(frameLayout, toolsTabFragment, (byte) 14);
                    AdManager.loadNativeOrBanner(AdManager.INSTANCE, owner, AdConfigType.TOOLS, frameLayout, null, new PdfViewerCallback(onActionListener, (byte) 1), null, onActionListener, 104);
                }
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
