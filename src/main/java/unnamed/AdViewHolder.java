package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The ad slot row of the tools list: the adapter's shared ad view is moved into its container. */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final DoksyListAdapter adapter;
    public final FrameLayout container;
    public AdViewHolder(DoksyListAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
        this.container = container;
    }
}
