/*
 * Holds the views of the archive browser screen so callers reach them directly. These are the back
 * button, the title and path labels, the entry list, a circular loading indicator and an
 * empty-state text, all under a LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Binding of activity_doksy_archive. */
public final class ArchiveBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final CircularProgressIndicator loadingView;
    public final RecyclerView rvEntries;
    public final TextView tvEmpty;
    public final TextView tvPath;
    public final TextView tvTitle;

    public ArchiveBinding(LinearLayout root, ImageView btnBack, CircularProgressIndicator loadingView, RecyclerView rvEntries, TextView tvEmpty, TextView tvPath, TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.loadingView = loadingView;
        this.rvEntries = rvEntries;
        this.tvEmpty = tvEmpty;
        this.tvPath = tvPath;
        this.tvTitle = tvTitle;
    }

    /**
     * Answers the root LinearLayout given to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
