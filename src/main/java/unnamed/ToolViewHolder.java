package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A tool row of the tools list; its click goes to the adapter's tool callback. */
public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final DoksyListAdapter adapter;
    public final ItemToolBinding binding;
    public ToolViewHolder(DoksyListAdapter adapter, ItemToolBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
