package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the scan editor's strip (item_scan_preview): binding holds root, delete button, page
 * image, spinner and page frame; boundId is the page shown or being loaded.
 */
public final class ScanPreviewViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;
    public String boundId;

    public ScanPreviewViewHolder(LayoutBinding binding) {
        super(binding.first);
        this.binding = binding;
    }
}
