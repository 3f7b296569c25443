/*
 * Holds the file picker screen's views for callers to read: the search box, the list, the empty
 * state, the bottom bar with select-all and continue, and a nested progress binding. Nothing here
 * inflates or looks up views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_doksy_file_picker. */
public final class FilePickerBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout bottomBar;
    public final ImageView btnClearSearch;
    public final TextView btnContinue;
    public final LinearLayout btnSelectAll;
    public final LinearLayout emptyState;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final ImageView ivEmpty;
    public final ImageView ivSelectAll;
    /**
     * The progress indicator is its own binding object, not a view, so callers reach its views
     * through it.
     */
    public final PageBinding progress;
    public final RecyclerView rvFiles;
    public final TextView tvCount;
    public final TextView tvEmpty;
    public final TextView tvTitle;

    /**
     * The arguments follow the field order exactly, and swapping two views of the same type would
     * compile without error.
     */
    public FilePickerBinding(FrameLayout root, LinearLayout bottomBar, ImageView btnClearSearch, TextView btnContinue, LinearLayout btnSelectAll, LinearLayout emptyState, EditText etSearch, ImageView ivBack, ImageView ivEmpty, ImageView ivSelectAll, PageBinding progress, RecyclerView rvFiles, TextView tvCount, TextView tvEmpty, TextView tvTitle) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.btnClearSearch = btnClearSearch;
        this.btnContinue = btnContinue;
        this.btnSelectAll = btnSelectAll;
        this.emptyState = emptyState;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivSelectAll = ivSelectAll;
        this.progress = progress;
        this.rvFiles = rvFiles;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        // The root is the FrameLayout that holds the whole screen.
        return root;
    }
}
