/*
 * Holds one inflated language row so the adapter can reach its views.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A language row of DoksyListAdapter. */
public final class UpdateViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;
    public UpdateViewHolder(TextItemBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.root);
        this.binding = binding;
    }
}
