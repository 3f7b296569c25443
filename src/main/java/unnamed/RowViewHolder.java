package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the document picker's list mode (DocPickAdapter, viewType 0): its binding, the list it
 * belongs to, and the thumbnail size its layout gives.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final DocPickAdapter adapter;
    public final ItemMergeFileBinding binding;
    public final int itemWidth;
    public final int itemHeight;

    public RowViewHolder(DocPickAdapter adapter, ItemMergeFileBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        ViewGroup.LayoutParams params = ((View) binding.thumbCard).getLayoutParams();
        this.itemWidth = params != null ? params.width : 0;
        this.itemHeight = params != null ? params.height : 0;
    }
}
