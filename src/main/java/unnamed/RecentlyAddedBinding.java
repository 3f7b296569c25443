/*
 * Holds the already-found views of the recently added screen so its activity reaches them as
 * fields: a toolbar with back and select-all buttons, the list with its loading indicator and
 * empty state, and a nested selection bar binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** R.layout.activity_doksy_recently_added (RecentlyAddedActivity). */
public final class RecentlyAddedBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final ImageView btnToolbarSelectAll;
    public final LinearLayout emptyState;
    public final LinearLayout header;
    public final CircularProgressIndicator loadingView;
    public final RecyclerView rvDocs;
    public final SelectionBarBinding selectionBar;

    /**
     * Only stores the references it is given; nothing is looked up or checked, so a null view
     * stays null.
     */
    public RecentlyAddedBinding(LinearLayout root, ImageView btnBack, ImageView btnToolbarSelectAll,
            LinearLayout emptyState, LinearLayout header, CircularProgressIndicator loadingView, RecyclerView rvDocs,
            SelectionBarBinding selectionBar) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnToolbarSelectAll = btnToolbarSelectAll;
        this.emptyState = emptyState;
        this.header = header;
        this.loadingView = loadingView;
        this.rvDocs = rvDocs;
        this.selectionBar = selectionBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
