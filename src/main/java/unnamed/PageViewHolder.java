package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one page cell in the scan pages grid (LayoutBinding kind 3: card, image, number).
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public PageViewHolder(LayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
