package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A file row of the merge list (remove button and drag grip). */
public final class MergeFileViewHolder extends RecyclerView.ViewHolder {
    public final DoksyListAdapter adapter;
    public final ItemMergeFileBinding binding;
    public MergeFileViewHolder(DoksyListAdapter adapter, ItemMergeFileBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
