/*
 * Inflates activity_search and finds each required child by id; if one is missing it reports
 * through ErrorReporter.raise and returns null, otherwise it builds a binding of the header, back
 * button, search field binding, type tabs, result list, progress and empty views, and ad
 * container, with the inflated LinearLayout as root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.customviews.DoksyTypeTabs;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * Binding for activity_search: the tinted header with back button and search field, the type
 * tabs, the result list with its progress and empty views, and the banner container.
 */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout header;
    public final ImageView btnBack;
    public final SearchFieldBinding searchField;
    public final DoksyTypeTabs tabs;
    public final RecyclerView rvResults;
    public final ProgressBar progressView;
    public final TextView emptyView;
    public final FrameLayout adContainer;

    public SearchBinding(LinearLayout root, LinearLayout header, ImageView btnBack, SearchFieldBinding searchField,
            DoksyTypeTabs tabs, RecyclerView rvResults, ProgressBar progressView, TextView emptyView,
            FrameLayout adContainer) {
        this.root = root;
        this.header = header;
        this.btnBack = btnBack;
        this.searchField = searchField;
        this.tabs = tabs;
        this.rvResults = rvResults;
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach getRoot itself, for example with
        // setContentView.
        View root = inflater.inflate(R.layout.activity_search, null, false);
        // The order of ids fixes the indexes used below: views[2] is the search field container
        // handed to SearchFieldBinding.bind, and views[7] is the ad container.
        int[] ids = {R.id.header, R.id.btnBack, R.id.searchField, R.id.tabs, R.id.rvResults,
                R.id.progressView, R.id.emptyView, R.id.adContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = BitMaskUtils.findChildViewById(ids[i], root);
            if (views[i] == null) {
                // The first missing id ends the lookup; getResourceName turns that id into its
                // resource name for the message, and if raise returns, null is returned.
                ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
                return null;
            }
        }
        return new SearchBinding((LinearLayout) root, (LinearLayout) views[0], (ImageView) views[1],
                SearchFieldBinding.bind(views[2]), (DoksyTypeTabs) views[3], (RecyclerView) views[4],
                (ProgressBar) views[5], (TextView) views[6], (FrameLayout) views[7]);
    }
}
