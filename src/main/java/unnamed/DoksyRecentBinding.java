/*
 * Holds the views of the recent-documents screen so its fragment can reach them without further
 * lookups. The constructor receives every view already found except progressView, which it looks
 * up under root itself; getRoot hands back root as the screen's content.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import com.google.android.material.appbar.AppBarLayout;

/** R.layout.fragment_doksy_recent (RecentTabFragment); built by DoksyRecentBindingFactory. */
public final class DoksyRecentBinding implements ViewBinding {
    public final LinearLayout root;
    /** The loading indicator the list loader shows while documents load (DocumentTaskContinuation). */
    public final View progressView;
    /** btnPremium. */
    public final ImageView proButton;
    /** btnSearch. */
    public final ImageView searchButton;
    /** btnSelect, which starts list selection. */
    public final ImageView editButton;
    /** btnSettings. */
    public final ImageView clearButton;
    public final AppBarLayout header;
    /** headerTop. */
    public final LinearLayout tabsRow;
    /** selectionBar. */
    public final SelectionBarBinding tabBar;
    /** tabsArea. */
    public final FrameLayout pagerContainer;
    /** typeTabs. */
    public final DoksyTypeTabs tabs;
    /** vpFilters. */
    public final ViewPager2 pager;

    /**
     * Arguments are taken by position, and four of them are ImageViews, so a swapped pair still
     * compiles but wires each button to the wrong field.
     */
    public DoksyRecentBinding(LinearLayout root, ImageView btnPremium, ImageView btnSearch, ImageView btnSelect,
            ImageView btnSettings, AppBarLayout header, LinearLayout headerTop, SelectionBarBinding selectionBar,
            FrameLayout tabsArea, DoksyTypeTabs typeTabs, ViewPager2 vpFilters) {
        this.root = root;
        // findViewById returns null when the layout has no view with this id, which leaves
        // progressView null.
        this.progressView = root.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.progressView);
        this.proButton = btnPremium;
        this.searchButton = btnSearch;
        this.editButton = btnSelect;
        this.clearButton = btnSettings;
        this.header = header;
        this.tabsRow = headerTop;
        this.tabBar = selectionBar;
        this.pagerContainer = tabsArea;
        this.tabs = typeTabs;
        this.pager = vpFilters;
    }

    @Override
    public final View getRoot() {
        // This is the LinearLayout given to the constructor, which is also where progressView was
        // searched for.
        return root;
    }
}
