package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A filter cell of the scan filter strip (page editor): thumbnail and label. */
public final class ScanFilterHolder extends RecyclerView.ViewHolder {
    public final ItemToolBinding binding;

    public ScanFilterHolder(ItemToolBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
