/*
 * List row holder that keeps its binding and adapter, records the image wrapper's layout size and
 * clips the thumbnail image to its outline.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.view.customviews.DoksyThumbImageView;

public final class ThumbnailViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemMergeFileBinding binding;
    public final int itemWidth;
    public final int itemHeight;
    /** The picker list this row belongs to (its selection and callbacks). */
    public final DocPickAdapter adapter;

    public ThumbnailViewHolder(DocPickAdapter adapter, ItemMergeFileBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        View imageWrapper = binding.imageWrapper;
        // These are layout-param values, not measured sizes, so they may be MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) instead of pixels.
        this.itemWidth = imageWrapper.getLayoutParams().width;
        this.itemHeight = imageWrapper.getLayoutParams().height;
        ((DoksyThumbImageView) binding.thumbImage).setClipToOutline(true);
    }
}
