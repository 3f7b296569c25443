package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A filter cell of the scan filter strip (ID card screen): thumbnail and label. */
public final class IdCardFilterHolder extends RecyclerView.ViewHolder {
    public final ItemToolBinding binding;

    public IdCardFilterHolder(ItemToolBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
