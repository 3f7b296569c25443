package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_doksy_split. */
public final class SplitBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView btnAdd;
    public final TextView btnSplit;
    public final ImageView ivBack;
    public final PageBinding progress;
    public final RecyclerView rvGroups;

    public SplitBinding(FrameLayout root, TextView btnAdd, TextView btnSplit, ImageView ivBack, PageBinding progress, RecyclerView rvGroups) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnSplit = btnSplit;
        this.ivBack = ivBack;
        this.progress = progress;
        this.rvGroups = rvGroups;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
