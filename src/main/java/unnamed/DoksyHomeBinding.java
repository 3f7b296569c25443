/*
 * Holds the home tab's views as its inflater passes them in, and getRoot returns the outer layout.
 * Several fields take a parameter with a different name: btnSelect goes to cameraButton, btnSort
 * to scanButton, permissionNotice to toolsRow, and the toolsRow parameter to toolsHolder. A
 * field's name is therefore no sure guide to the view it holds. The banner, the permission notice
 * and the selection bar are kept as bindings of their own rather than as plain views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** R.layout.fragment_doksy_home, the home tab (HomeTabFragment); built by DoksyHomeInflater. */
public final class DoksyHomeBinding implements ViewBinding {
    public final LinearLayout root;
    /** btnPremium. */
    public final ImageView proButton;
    /** btnSearch. */
    public final ImageView searchButton;
    /** btnSelect. */
    public final ImageView cameraButton;
    /** btnSettings. */
    public final ImageView menuButton;
    /** btnSort. */
    public final ImageView scanButton;
    public final LinearProgressIndicator deepScanProgress;
    /**
     * Held as a nested binding, not as a view.
     */
    public final ItemToolBinding defaultBanner;
    /** header. */
    public final AppBarLayout tabsBackground;
    /** headerTop. */
    public final LinearLayout tabsRow;
    /** permissionNotice. */
    public final DominantRectHelper toolsRow;
    /** selectionBar. */
    public final SelectionBarBinding tabBar;
    /** tabsArea. */
    public final FrameLayout pagerContainer;
    /** toolbarRow, the quick tools block. */
    public final LinearLayout toolsContainer;
    /** toolsRow, which holds the quick tool items. */
    public final LinearLayout toolsHolder;
    public final HorizontalScrollView toolsScroll;
    /** tvTitle. */
    public final TextView toolsTitle;
    /** typeTabs. */
    public final DoksyTypeTabs tabs;
    /** vpFilters. */
    public final ViewPager2 pager;

    /**
     * The parameters after root come in alphabetical order and are stored one to one. Swapping two
     * arguments of the same type, such as the image buttons or the LinearLayouts, would still
     * compile but bind the wrong views.
     */
    public DoksyHomeBinding(LinearLayout root, ImageView btnPremium, ImageView btnSearch, ImageView btnSelect,
            ImageView btnSettings, ImageView btnSort, LinearProgressIndicator deepScanProgress,
            ItemToolBinding defaultBanner, AppBarLayout header, LinearLayout headerTop,
            DominantRectHelper permissionNotice, SelectionBarBinding selectionBar, FrameLayout tabsArea,
            LinearLayout toolbarRow, LinearLayout toolsRow, HorizontalScrollView toolsScroll, TextView tvTitle,
            DoksyTypeTabs typeTabs, ViewPager2 vpFilters) {
        this.root = root;
        this.proButton = btnPremium;
        this.searchButton = btnSearch;
        this.cameraButton = btnSelect;
        this.menuButton = btnSettings;
        this.scanButton = btnSort;
        this.deepScanProgress = deepScanProgress;
        this.defaultBanner = defaultBanner;
        this.tabsBackground = header;
        this.tabsRow = headerTop;
        // The names cross here: the toolsRow field gets permissionNotice, while the toolsRow
        // parameter goes to toolsHolder below.
        this.toolsRow = permissionNotice;
        this.tabBar = selectionBar;
        this.pagerContainer = tabsArea;
        this.toolsContainer = toolbarRow;
        this.toolsHolder = toolsRow;
        this.toolsScroll = toolsScroll;
        this.toolsTitle = tvTitle;
        this.tabs = typeTabs;
        this.pager = vpFilters;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
