package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** An archive entry row (folder or file) of DoksyListAdapter. */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ItemMergeFileBinding binding;
    public FolderViewHolder(ItemMergeFileBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
