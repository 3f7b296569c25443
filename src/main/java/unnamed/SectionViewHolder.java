package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A section title row of the tools list. */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;
    public SectionViewHolder(TextItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
