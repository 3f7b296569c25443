/*
 * Holds the views of the document viewer layout, filled once by the constructor from arguments in
 * a fixed order. The first block of fields keeps each view under its layout name. A second block
 * points further fields at those same objects, so that code using either name acts on one view.
 * Two included layouts are kept as their own bindings, and the progress overlay's root view is
 * read out of one of them when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;
import arr.pdfreader.documentreader.view.customviews.DoksySheetTabBar;

/**
 * Binding of activity_doc_viewer, the office/text document viewer (DocViewerBaseActivity builds
 * it in inflateBinding, in this argument order). The Java screens read some views under other
 * names; those are the same views (see the aliases at the end).
 */
public final class DocViewerBinding implements ViewBinding {
    /**
     * The outer view returned by getRoot; rootLayout is a separate inner layout.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView btnClearText;
    public final LinearLayout btnConvert;
    public final Chip chipToast;
    public final View colorOverlay;
    public final LinearLayout convertBar;
    /**
     * An included layout's binding; its root also becomes loadingView.
     */
    public final ScanProgressBinding convertProgress;
    public final View divider1;
    public final ConstraintLayout docLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText etSearch;
    public final FrameLayout flAd;
    public final FrameLayout flAdTop;
    public final AppCompatImageView imageViewBack;
    public final AppCompatImageView imageViewMode;
    public final AppCompatImageView imageViewMore;
    public final AppCompatImageView imageViewSearch;
    public final AppCompatImageView imageViewShare;
    public final AppCompatImageView ivSearchArrowBackward;
    public final AppCompatImageView ivSearchArrowForward;
    /** The document's own view is added here. */
    public final LinearLayout officeView;
    public final TextView pageCountTextView;
    public final DoksyPageScroller pageScroller;
    public final AppCompatImageView pdfChip;
    /**
     * readerSpotlightView and splashLayout are two separate instances of the same included binding
     * type.
     */
    public final SplashScreenBinding readerSpotlightView;
    public final RecyclerView rvSlideStrip;
    public final View searchIconsDivider;
    public final TextView searchResultToast;
    public final DoksySheetTabBar sheetTabBar;
    public final SplashScreenBinding splashLayout;
    public final ConstraintLayout toolbar;
    public final TextView toolbarTitle;
    public final AppCompatTextView tvSearchCount;
    public final Group viewerOptionsGroup;
    public final Group viewerSearchEtViewsGroup;
    public final Group viewerSearchIconsGroup;

    // aliases used by the Java screens
    public final LinearLayout container;
    /**
     * From here on, each alias gets no view of its own; the constructor copies a primary field
     * into it.
     */
    public final View divider;
    /**
     * This alias holds the toast chip, not colorOverlay.
     */
    public final View overlayView;
    /**
     * searchInput, textInputEditText and searchBar all hold etSearch.
     */
    public final AppCompatEditText searchInput;
    public final AppCompatEditText textInputEditText;
    public final AppCompatEditText searchBar;
    /**
     * clearView, nextButton and previousButton hold btnClearText and the two search arrows,
     * forward and backward.
     */
    public final AppCompatImageView clearView;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView previousButton;
    /**
     * searchCount and searchCountText both hold tvSearchCount.
     */
    public final AppCompatTextView searchCount;
    public final AppCompatTextView searchCountText;
    public final TextView titleView;
    // the search open/close tasks: toolbar options and the two search groups
    public final Group searchLayout;
    /**
     * The names here do not match their targets: titleLayout and searchPanel hold the search edit
     * group, while searchLayout and toolbarPanel hold the options group.
     */
    public final Group titleLayout;
    public final Group toolbarPanel;
    public final Group searchPanel;
    public final Group searchNavigation;
    /** The progress overlay, as the search code names it. */
    public final View loadingView;

    /**
     * Arguments are positional and several share a type (many image views, three Groups, two
     * SplashScreenBindings). A swapped argument still compiles but binds the wrong view.
     */
    public DocViewerBinding(ConstraintLayout root, AppCompatImageView btnClearText, LinearLayout btnConvert, Chip chipToast,
            View colorOverlay, LinearLayout convertBar, ScanProgressBinding convertProgress, View divider1,
            ConstraintLayout docLayout, ConstraintLayout rootLayout, AppCompatEditText etSearch, FrameLayout flAd,
            FrameLayout flAdTop, AppCompatImageView imageViewBack, AppCompatImageView imageViewMode,
            AppCompatImageView imageViewMore, AppCompatImageView imageViewSearch, AppCompatImageView imageViewShare,
            AppCompatImageView ivSearchArrowBackward, AppCompatImageView ivSearchArrowForward, LinearLayout officeView,
            TextView pageCountTextView, DoksyPageScroller pageScroller, AppCompatImageView pdfChip,
            SplashScreenBinding readerSpotlightView, RecyclerView rvSlideStrip, View searchIconsDivider,
            TextView searchResultToast, DoksySheetTabBar sheetTabBar, SplashScreenBinding splashLayout,
            ConstraintLayout toolbar, TextView toolbarTitle, AppCompatTextView tvSearchCount, Group viewerOptionsGroup,
            Group viewerSearchEtViewsGroup, Group viewerSearchIconsGroup) {
        this.root = root;
        this.btnClearText = btnClearText;
        this.btnConvert = btnConvert;
        this.chipToast = chipToast;
        this.colorOverlay = colorOverlay;
        this.convertBar = convertBar;
        this.convertProgress = convertProgress;
        this.divider1 = divider1;
        this.docLayout = docLayout;
        this.rootLayout = rootLayout;
        this.etSearch = etSearch;
        this.flAd = flAd;
        this.flAdTop = flAdTop;
        this.imageViewBack = imageViewBack;
        this.imageViewMode = imageViewMode;
        this.imageViewMore = imageViewMore;
        this.imageViewSearch = imageViewSearch;
        this.imageViewShare = imageViewShare;
        this.ivSearchArrowBackward = ivSearchArrowBackward;
        this.ivSearchArrowForward = ivSearchArrowForward;
        this.officeView = officeView;
        this.pageCountTextView = pageCountTextView;
        this.pageScroller = pageScroller;
        this.pdfChip = pdfChip;
        this.readerSpotlightView = readerSpotlightView;
        this.rvSlideStrip = rvSlideStrip;
        this.searchIconsDivider = searchIconsDivider;
        this.searchResultToast = searchResultToast;
        this.sheetTabBar = sheetTabBar;
        this.splashLayout = splashLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvSearchCount = tvSearchCount;
        this.viewerOptionsGroup = viewerOptionsGroup;
        this.viewerSearchEtViewsGroup = viewerSearchEtViewsGroup;
        this.viewerSearchIconsGroup = viewerSearchIconsGroup;

        // Aliases are assigned after the primary fields and copy the same arguments, so each alias
        // and its source are always the same object.
        this.container = officeView;
        this.divider = divider1;
        // overlayView is the chip toast; colorOverlay keeps its own name only.
        this.overlayView = chipToast;
        this.searchInput = etSearch;
        this.textInputEditText = etSearch;
        this.searchBar = etSearch;
        this.clearView = btnClearText;
        this.nextButton = ivSearchArrowForward;
        this.previousButton = ivSearchArrowBackward;
        this.searchCount = tvSearchCount;
        this.searchCountText = tvSearchCount;
        this.titleView = toolbarTitle;
        // Options group: searchLayout and toolbarPanel.
        this.searchLayout = viewerOptionsGroup;
        // Search edit group: titleLayout and searchPanel.
        this.titleLayout = viewerSearchEtViewsGroup;
        this.toolbarPanel = viewerOptionsGroup;
        this.searchPanel = viewerSearchEtViewsGroup;
        this.searchNavigation = viewerSearchIconsGroup;
        // Read once here, so convertProgress must be non-null when the binding is built, or
        // construction fails.
        this.loadingView = convertProgress.getRoot();
    }

    @Override
    public View getRoot() {
        // Returns the outer layout, not rootLayout.
        return root;
    }
}
