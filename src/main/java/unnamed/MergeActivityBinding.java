/*
 * Holds the merge screen's views as final fields, each set once by the constructor. getRoot gives
 * the outer FrameLayout to the code that inflates or attaches the screen. progress is a nested
 * binding for the included progress layout, not a single view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_doksy_merge. */
public final class MergeActivityBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout bottomBar;
    public final TextView btnAdd;
    public final TextView btnMerge;
    public final ImageView ivBack;
    public final PageBinding progress;
    public final RecyclerView rvFiles;
    public final TextView tvHint;
    /**
     * The same FrameLayout object as root, assigned from the same parameter below.
     */
    public final FrameLayout rootView;

    public MergeActivityBinding(FrameLayout root, LinearLayout bottomBar, TextView btnAdd, TextView btnMerge, ImageView ivBack, PageBinding progress, RecyclerView rvFiles, TextView tvHint) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.btnAdd = btnAdd;
        this.btnMerge = btnMerge;
        this.ivBack = ivBack;
        this.progress = progress;
        this.rvFiles = rvFiles;
        this.tvHint = tvHint;
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
