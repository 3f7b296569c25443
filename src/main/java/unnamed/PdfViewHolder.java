/*
 * Holds direct references to the views of the PDF reader layout, so the reader screen and its
 * editor reach them without searching the tree again. inflate builds the layout with no parent and
 * hands it to bind. bind first builds the nested editor bindings (edit toolbar, insert panel, sign
 * panel), then passes them with every other looked-up view to the constructor. After binding, the
 * only field that changes is activity, which the reader sets itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import com.github.barteksc.pdfviewer.PDFView;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding of the PDF reader screen (activity_pdf_viewer): the page view with its scroller, the
 * toolbar with search, the page chip, ad slots, the viewer spotlight, the splash overlay of the
 * external viewer, and the editor's bars and menus. Several callers name the same view
 * differently; every name is kept (rootView = root, searchInput = searchField, resultBar and
 * resultGroup = searchResultView, adContainer = nativeAdContainer, adPlaceholder =
 * bannerAdContainer).
 */
public final class PdfViewHolder implements ViewBinding {
    /**
     * The inflated top view, cast in bind; getRoot returns it and rootView points at the same
     * object.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    /**
     * The page view that loads files, jumps to pages and carries the reader's load, page, tap and
     * error callbacks.
     */
    public final PDFView pdfView;
    public final DoksyPageScroller pageScroller;
    public final View toolbar;
    public final TextView titleText;
    public final View searchButton;
    /** The toolbar's back icon and its options menu button. */
    public final View backButton;
    /**
     * Bound to R.id.moreButton; backButton is bound to R.id.topBarBack.
     */
    public final View moreButton;
    public final EditText searchField;
    public final EditText searchInput;
    public final View clearButton;
    /**
     * The search row that updateBarVisibility switches between VISIBLE and GONE.
     */
    public final View searchNavigationView;
    public final View searchResultView;
    public final View resultBar;
    public final View resultGroup;
    /**
     * Shows "n/total" for the selected match, e.g. "3/12" when index is 2 and there are 12
     * highlights.
     */
    public final TextView resultCountView;
    public final View progressBar;
    /** Shown while a document is being fetched or opened. */
    public final View loadingView;
    /**
     * Receives the "page / pages" text from updatePageChip, and PageChipController is built over
     * it.
     */
    public final TextView pageNumberView;
    /**
     * The tap target for go-to-page; it is hidden while an edit mode is on.
     */
    public final View pageChipView;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;
    public final FrameLayout bannerAdContainer;
    public final FrameLayout adPlaceholder;
    public final FrameLayout splashContainer;
    public final SplashScreenBinding spotlight;
    // The editor's views.
    public final View topBar;
    /**
     * The editor's toolbar; its root is visible only while an edit mode is set.
     */
    public final ItemMergeFileBinding toolbarBinding;
    public final AnnotationBar annotateBar;
    /**
     * Bound to R.id.doodleBar; viewerHelper and arrowView below are bound to R.id.eraserArrow and
     * R.id.eraserSizeRow.
     */
    public final View sizeBar;
    public final View viewerHelper;
    public final LinearLayout arrowView;
    public final LayoutBinding signLayout;
    public final SlideThumbBinding slideThumbs;
    public final ActionMenuBinding actionMenu;
    public final View textMenuView;
    /** The reader screen this layout belongs to, set by it; the page view's long press reads it. */
    public PdfReaderActivity activity;

    /**
     * Arguments are positional, and backButton and moreButton come last, unlike the field order.
     * Two View arguments passed in swapped order still compile but bind the wrong views.
     */
    public PdfViewHolder(ConstraintLayout root, PDFView pdfView, DoksyPageScroller pageScroller, View toolbar,
            TextView titleText, View searchButton, EditText searchField, View clearButton, View searchNavigationView,
            View searchResultView, TextView resultCountView, View progressBar, View loadingView, TextView pageNumberView,
            View pageChipView, FrameLayout nativeAdContainer, FrameLayout bannerAdContainer,
            FrameLayout splashContainer, SplashScreenBinding spotlight, View topBar, ItemMergeFileBinding toolbarBinding,
            AnnotationBar annotateBar, View sizeBar, View viewerHelper, LinearLayout arrowView,
            LayoutBinding signLayout, SlideThumbBinding slideThumbs, ActionMenuBinding actionMenu,
            View textMenuView, View backButton, View moreButton) {
        // root and rootView hold the same layout object, so either name reaches one view.
        this.root = root;
        this.rootView = root;
        this.pdfView = pdfView;
        this.pageScroller = pageScroller;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.searchButton = searchButton;
        this.searchField = searchField;
        this.searchInput = searchField;
        this.clearButton = clearButton;
        this.searchNavigationView = searchNavigationView;
        this.searchResultView = searchResultView;
        this.resultBar = searchResultView;
        this.resultGroup = searchResultView;
        this.resultCountView = resultCountView;
        this.progressBar = progressBar;
        this.loadingView = loadingView;
        this.pageNumberView = pageNumberView;
        this.pageChipView = pageChipView;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainer = nativeAdContainer;
        this.bannerAdContainer = bannerAdContainer;
        this.adPlaceholder = bannerAdContainer;
        this.splashContainer = splashContainer;
        this.spotlight = spotlight;
        this.topBar = topBar;
        this.toolbarBinding = toolbarBinding;
        this.annotateBar = annotateBar;
        this.sizeBar = sizeBar;
        this.viewerHelper = viewerHelper;
        this.arrowView = arrowView;
        this.signLayout = signLayout;
        this.slideThumbs = slideThumbs;
        this.actionMenu = actionMenu;
        this.textMenuView = textMenuView;
        this.backButton = backButton;
        this.moreButton = moreButton;
    }

    /**
     * With no parent, the inflated tree is not attached anywhere; the activity later installs it
     * as its content view.
     */
    public static PdfViewHolder inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pdf_viewer, null, false));
    }

    public static PdfViewHolder bind(View view) {
        // findViewById searches the whole inflated tree, so each id must be unique in the layout
        // for the editor toolbar's eight child views to resolve.
        ViewGroup toolbarRoot = view.findViewById(R.id.editToolbar);
        ItemMergeFileBinding editToolbar = new ItemMergeFileBinding(toolbarRoot,
                view.findViewById(R.id.editUndo), view.findViewById(R.id.editRedo), view.findViewById(R.id.editCopy),
                view.findViewById(R.id.editDelete), view.findViewById(R.id.editActions),
                view.findViewById(R.id.editShare), view.findViewById(R.id.editSave),
                view.findViewById(R.id.editStatus));
        ViewGroup insertPanel = view.findViewById(R.id.insertPanel);
        // The byte 3 is passed through to SlideThumbBinding unchanged.
        SlideThumbBinding slideThumbs = new SlideThumbBinding(insertPanel, view.findViewById(R.id.insertSign),
                view.findViewById(R.id.insertPage), (byte) 3);
        // The casts require signPanel and signAdd to be ViewGroups; any other view type throws
        // ClassCastException here.
        LayoutBinding signLayout = new LayoutBinding((ViewGroup) view.findViewById(R.id.signPanel),
                view.findViewById(R.id.signListRow), view.findViewById(R.id.signEmpty),
                view.findViewById(R.id.signList), (ViewGroup) view.findViewById(R.id.signAdd), (byte) 1);
        // Each findViewById result is inferred to its parameter's type, so a view of another class
        // fails with ClassCastException at bind. An id missing from the layout is stored as null
        // without a check. The root must be a ConstraintLayout.
        return new PdfViewHolder((ConstraintLayout) view,
                view.findViewById(R.id.pdfView),
                view.findViewById(R.id.pageScroller),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.titleText),
                view.findViewById(R.id.searchButton),
                view.findViewById(R.id.searchField),
                view.findViewById(R.id.clearButton),
                view.findViewById(R.id.searchNavigation),
                view.findViewById(R.id.searchResultBar),
                view.findViewById(R.id.searchResultCount),
                view.findViewById(R.id.searchProgress),
                view.findViewById(R.id.loadingView),
                view.findViewById(R.id.pageNumber),
                view.findViewById(R.id.pageChip),
                view.findViewById(R.id.nativeAdContainer),
                view.findViewById(R.id.bannerAdContainer),
                view.findViewById(R.id.splashContainer),
                SplashScreenBinding.bindSpotlight(view.findViewById(R.id.viewerSpotlight)),
                view.findViewById(R.id.topBar),
                editToolbar,
                AnnotationBar.bind(view.findViewById(R.id.annotateBar)),
                view.findViewById(R.id.doodleBar),
                view.findViewById(R.id.eraserArrow),
                view.findViewById(R.id.eraserSizeRow),
                signLayout,
                slideThumbs,
                ActionMenuBinding.bind(view.findViewById(R.id.textActionMenu)),
                view.findViewById(R.id.textMenu),
                view.findViewById(R.id.topBarBack),
                view.findViewById(R.id.moreButton));
    }

    @Override
    public final View getRoot() {
        // Returns the same object as rootView.
        return root;
    }
}
