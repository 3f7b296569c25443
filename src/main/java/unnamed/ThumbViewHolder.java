package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A photo thumbnail cell of the scan photos strip (SpotLightLayoutBinding kind 2). */
public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final SpotLightLayoutBinding holder;

    public ThumbViewHolder(SpotLightLayoutBinding binding) {
        super(binding.getRoot());
        this.holder = binding;
    }
}
