package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A saved signature template cell (SlideThumbBinding kind 2: image, remove button). */
public final class SignTemplateHolder extends RecyclerView.ViewHolder {
    public final SlideThumbBinding binding;

    public SignTemplateHolder(SlideThumbBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
